/*
 * Generates two Markdown pages from the `KeywordDefinition` properties found on `DslDefinition`
 * through its metaclass. `Home.MD` is an index grouped by `KeywordCategory`, with each entry
 * linking to a reference anchor built by `makeAnchor`. `WIKI.MD` gives each keyword a Groovy code
 * block listing its properties with type, default and constraint hint. Both passes discover
 * keywords the same way, by keeping only metaclass properties whose type is `KeywordDefinition`.
 */
package net.raltedor.dsl.jmeter.generator

import net.raltedor.dsl.jmeter.model.constraint.InListPropertyConstraint
import net.raltedor.dsl.jmeter.model.constraint.PropertyConstraint
import net.raltedor.dsl.jmeter.model.constraint.RangePropertyConstraint
import net.raltedor.dsl.jmeter.model.definition.DslDefinition
import net.raltedor.dsl.jmeter.model.definition.KeywordCategory
import net.raltedor.dsl.jmeter.model.definition.KeywordDefinition

public class WikiPagesGenerator {

    public static void main(String... args) {
        new File("Home.MD").withWriter { writer ->
            def keywordsByCategory = DslDefinition.metaClass.properties.findAll { metaProperty -> metaProperty.type == KeywordDefinition }
                    .collect { metaProperty -> DslDefinition[metaProperty.name] }
                    .groupBy { it.category }

            // Looping over `values()` makes the section order follow the enum declaration order,
            // not the map order. A category with no keywords gets no heading, because `return`
            // inside the closure skips to the next category.
            KeywordCategory.values().each { category ->
                List keywords = keywordsByCategory[category as String]
                if (!keywords) {
                    return
                }
                writer.writeLine("")
                // Capitalises the first character of the lowercased name, so a value `PLAN` would
                // print `### Plan`.
                writer.writeLine("### ${category.toString().toLowerCase()
                        .replaceFirst('(.)') { it[0].toUpperCase() }}")
                writer.writeLine("")
                keywords.sort { it.name }.each { keyword ->
                    String anchor = makeAnchor(keyword.description)
                    // The link fragment is the name, three hyphens, then the anchor form of the
                    // description. The shown description has its first letter lowercased.
                    writer.writeLine("- [${keyword.name}](https://docs.example/groovy-jmeter/wiki/reference#${keyword.name}---${anchor}) - ${keyword.description
                            .replaceFirst('(.)') { it[0].toLowerCase() }}")
                }
            }
        }
        new File("WIKI.MD").withWriter { writer ->
            DslDefinition.metaClass.properties.sort { it.name }.each { metaProperty ->
                if (metaProperty.type != KeywordDefinition) {
                    return
                }

                KeywordDefinition definition = DslDefinition[metaProperty.name]
                writer.writeLine("#### [${definition.name}](#${definition.name}) - ${definition.description.replaceFirst('(.)') { it[0].toLowerCase() }}")
                writer.writeLine('```groovy')
                writer.writeLine("${definition.name} (")
                definition.properties.each { property ->
                    def defaultValue = property.defaultValue
                    String hint = ''
                    if (property.constraints) {
                        // Only in-list and range constraints produce a bracketed hint; any other
                        // kind leaves the hint empty.
                        PropertyConstraint constraint = property.constraints
                        if (constraint instanceof InListPropertyConstraint) {
                            hint = "[${constraint.values.join(', ')}]"
                        }
                        else if (constraint instanceof RangePropertyConstraint) {
                            hint = "[${constraint.from}..${constraint.to}]"
                        }
                    }
                    String type = ''
                    if (property.type) {
                        type = property.type.simpleName.toLowerCase()
                        // Groovy truthiness means a null, 0, false or empty default prints no
                        // default. String defaults are quoted.
                        if (defaultValue) {
                            if (defaultValue instanceof String) {
                                type += " ('${defaultValue}')"
                            } else {
                                type += " (${defaultValue})"
                            }
                        }
                    }
                    if (hint) {
                        // Pads name and type to a 50-character column so hints line up; longer
                        // text is not cut and pushes the hint right.
                        writer.writeLine(sprintf('    %-50s%s', "${property.name}: ${type}", hint))
                    } else {
                        writer.writeLine(sprintf('    %-50s', "${property.name}: ${type}"))
                    }
                }
                writer.writeLine(') {')
                writer.writeLine('}')
                writer.writeLine('```')
            }
        }
    }

    public static String makeAnchor(String description) {
        // `replaceAll` takes a regex, hence the escaped parentheses. For example, "Adds Timer
        // (Constant)" becomes "adds-timer-constant", while other punctuation such as commas stays.
        def result = description.replaceAll(' ', '-')
        result = result.replaceAll('\'', '')
        result = result.replaceAll('\\(', '')
        result = result.replaceAll('\\)', '')
        return result.toLowerCase()
    }
}
