/*
 * Marker type shared by constraint kinds; `PropertyDefinition.constraints` holds one.
 */
package net.raltedor.dsl.jmeter.model.constraint

public interface PropertyConstraint {
}
