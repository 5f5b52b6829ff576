/*
 * The DSL's keyword catalogue: each static `KeywordDefinition` property is one keyword, with the
 * JMeter element settings it takes.
 */
package net.raltedor.dsl.jmeter.model.definition

import net.raltedor.dsl.jmeter.model.constraint.InListPropertyConstraint
import net.raltedor.dsl.jmeter.model.constraint.RangePropertyConstraint

/**
 * WikiPagesGeneratorTest expects exactly these five keywords, with these descriptions, property
 * types, defaults and constraint hints, on the generated Home.MD and WIKI.MD pages.
 */
public class DslDefinition {

    /**
     * `category` is a String, so Groovy stores the enum constant's text here, such as `PLAN`.
     * Properties given no `defaultValue`, such as `serialized`, leave it null.
     */
    static KeywordDefinition plan = new KeywordDefinition(name: 'plan', description: 'Defines the Test Plan',
            category: KeywordCategory.PLAN, properties: [
            new PropertyDefinition(name: 'name', type: String, defaultValue: 'Test Plan'),
            new PropertyDefinition(name: 'serialized', type: Boolean),
            new PropertyDefinition(name: 'tearDownOnShutdown', type: Boolean, defaultValue: true)
    ])

    /**
     * `onSampleError` accepts only the five listed strings, and its default `continue` is itself
     * one of them.
     */
    static KeywordDefinition group = new KeywordDefinition(name: 'group', description: 'Adds a Thread Group',
            category: KeywordCategory.PLAN, properties: [
            new PropertyDefinition(name: 'users', type: Integer, defaultValue: 1),
            new PropertyDefinition(name: 'rampUp', type: Integer, defaultValue: 1),
            new PropertyDefinition(name: 'loops', type: Integer, defaultValue: 1),
            new PropertyDefinition(name: 'onSampleError', type: String, defaultValue: 'continue', constraints:
                    new InListPropertyConstraint(values: ['continue', 'startnextloop', 'stopthread', 'stoptest', 'stoptestnow']))
    ])

    /**
     * List order is print order: the http block on WIKI.MD shows method, domain, port and path in
     * this sequence, and `port` prints its range as `[1..65535]` beside its type.
     */
    static KeywordDefinition http = new KeywordDefinition(name: 'http', description: 'Adds an HTTP Request',
            category: KeywordCategory.SAMPLER, properties: [
            new PropertyDefinition(name: 'method', type: String, defaultValue: 'GET', constraints:
                    new InListPropertyConstraint(values: ['GET', 'POST', 'PUT', 'DELETE', 'HEAD', 'OPTIONS', 'PATCH'])),
            new PropertyDefinition(name: 'domain', type: String),
            new PropertyDefinition(name: 'port', type: Integer, constraints: new RangePropertyConstraint(from: 1, to: 65535)),
            new PropertyDefinition(name: 'path', type: String, defaultValue: '/')
    ])

    /**
     * `delay` is an Integer with default 300, printed as `delay: integer (300)`. It has no
     * constraint, so no hint column follows it.
     */
    static KeywordDefinition constantTimer = new KeywordDefinition(name: 'constantTimer', description: 'Adds Timer (Constant)',
            category: KeywordCategory.TIMER, properties: [
            new PropertyDefinition(name: 'delay', type: Integer, defaultValue: 300)
    ])

    /**
     * Both String choices carry in-list constraints whose defaults appear in their own lists,
     * while `ignoreStatus` has no default.
     */
    static KeywordDefinition assertion = new KeywordDefinition(name: 'assertion', description: 'Adds a Response Assertion',
            category: KeywordCategory.ASSERTION, properties: [
            new PropertyDefinition(name: 'field', type: String, defaultValue: 'response_data', constraints:
                    new InListPropertyConstraint(values: ['response_data', 'response_code', 'response_message', 'response_headers'])),
            new PropertyDefinition(name: 'rule', type: String, defaultValue: 'contains', constraints:
                    new InListPropertyConstraint(values: ['contains', 'matches', 'equals', 'substring'])),
            new PropertyDefinition(name: 'ignoreStatus', type: Boolean)
    ])
}
