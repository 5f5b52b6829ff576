/*
 * Constraint kind that limits a property to the entries of `values`.
 */
package net.raltedor.dsl.jmeter.model.constraint

public class InListPropertyConstraint implements PropertyConstraint {
    List values
}
