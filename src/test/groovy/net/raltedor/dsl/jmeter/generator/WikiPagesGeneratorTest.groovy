/*
 * Runs `WikiPagesGenerator.main` and checks the Home.MD and WIKI.MD files it writes to the working
 * directory, and also checks `makeAnchor`. Each test regenerates both pages, and `removePages`
 * deletes them afterwards.
 */
package net.raltedor.dsl.jmeter.generator

import org.junit.After
import org.junit.Test

public class WikiPagesGeneratorTest {

    /**
     * Prefix of every Home.MD entry link; the part after `#` is an anchor made from the keyword's
     * name and description.
     */
    private static final String LINK = 'https://docs.example/groovy-jmeter/wiki/reference#'

    @After
    public void removePages() {
        new File('Home.MD').delete()
        new File('WIKI.MD').delete()
    }

    private static List<String> page(String name) {
        WikiPagesGenerator.main()
        // Trailing whitespace is stripped from each line so that padded columns don't make
        // comparisons fail at line ends.
        return new File(name).readLines()*.replaceAll(/\s+$/, '')
    }

    @Test
    public void homeListsKeywordsByCategoryInEnumOrderAndByName() {
        // Sections follow the enum order, and within Plan `group` comes before `plan` because
        // entries sort by name. Descriptions start lower-case.
        assert page('Home.MD') == ['', '### Plan', '',
                "- [group](${LINK}group---adds-a-thread-group) - adds a Thread Group",
                "- [plan](${LINK}plan---defines-the-test-plan) - defines the Test Plan",
                '', '### Sampler', '',
                "- [http](${LINK}http---adds-an-http-request) - adds an HTTP Request",
                '', '### Timer', '',
                "- [constantTimer](${LINK}constantTimer---adds-timer-constant) - adds Timer (Constant)",
                '', '### Assertion', '',
                "- [assertion](${LINK}assertion---adds-a-response-assertion) - adds a Response Assertion"]*.toString()
    }

    @Test
    public void wikiGivesEachKeywordABlockWithTypesDefaultsAndHints() {
        List<String> lines = page('WIKI.MD')
        assert lines.findAll { it.startsWith('#### ') } == ['#### [assertion](#assertion) - adds a Response Assertion',
                '#### [constantTimer](#constantTimer) - adds Timer (Constant)', '#### [group](#group) - adds a Thread Group',
                '#### [http](#http) - adds an HTTP Request', '#### [plan](#plan) - defines the Test Plan']
        // The http block spans eight lines from `http (` to the closing fence. Constrained
        // properties pad the name, type and default part to 50 characters before the hint.
        int http = lines.indexOf('http (')
        assert lines[http..(http + 7)] == ['http (',
                "    ${'method: string (\'GET\')'.padRight(50)}[GET, POST, PUT, DELETE, HEAD, OPTIONS, PATCH]",
                '    domain: string',
                "    ${'port: integer'.padRight(50)}[1..65535]",
                "    path: string ('/')",
                ') {', '}', '```']*.toString()
        assert lines.contains('    delay: integer (300)')
    }

    @Test
    public void makeAnchorDropsParenthesesAndApostrophesAndHyphenatesSpaces() {
        assert WikiPagesGenerator.makeAnchor("Adds Timer (Constant) to the plan's group") == 'adds-timer-constant-to-the-plans-group'
    }
}
