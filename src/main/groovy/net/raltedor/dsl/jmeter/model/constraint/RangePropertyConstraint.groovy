/*
 * Constraint kind bounding an integer property between `from` and `to`.
 */
package net.raltedor.dsl.jmeter.model.constraint

public class RangePropertyConstraint implements PropertyConstraint {
    Integer from
    Integer to
}
