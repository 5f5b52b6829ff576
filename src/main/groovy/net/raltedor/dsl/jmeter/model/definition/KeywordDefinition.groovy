package net.raltedor.dsl.jmeter.model.definition

public class KeywordDefinition {
    String name
    String description
    // Held as the category's name: `Home.MD` looks each group up with `keywordsByCategory[category as String]`.
    String category
    List<PropertyDefinition> properties
}
