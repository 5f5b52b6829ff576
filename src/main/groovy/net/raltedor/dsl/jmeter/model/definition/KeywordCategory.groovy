/*
 * Declaration order sets the order of the category sections on Home.MD.
 */
package net.raltedor.dsl.jmeter.model.definition

public enum KeywordCategory {
    PLAN, SAMPLER, TIMER, ASSERTION
}
