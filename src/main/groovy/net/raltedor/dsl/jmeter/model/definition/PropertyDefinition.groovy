/*
 * Describes one keyword setting: its name, value type, optional default and constraint.
 */
package net.raltedor.dsl.jmeter.model.definition

import net.raltedor.dsl.jmeter.model.constraint.PropertyConstraint

public class PropertyDefinition {
    String name
    Class type
    Object defaultValue
    PropertyConstraint constraints
}
