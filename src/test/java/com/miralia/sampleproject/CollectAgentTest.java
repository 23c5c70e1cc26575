/*
 * Runs whole agent tours through AgentRuntime.main and checks the printed text, with a
 * CollectAgent in Home and InfoAgents in other habitats. Setup writes the shared settings and
 * person records once. Each test rewrites hosts.cfg itself, because one of the tests deletes that
 * file.
 */
package com.miralia.sampleproject;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(60)
class CollectAgentTest {

  static final String N = System.lineSeparator();
  static ProjectRoot root;

  @BeforeAll
  static void setUp() throws Exception {
    root = new ProjectRoot();
    root.write("sampleproject.properties", "demo.delay=0");
    root.write("nawdb.csv", "# test data", "sofinr,name,address", "1234567890,Jan Jansen,Dorpsstraat 1");
  }

  @Test
  void tourCollectsFromEachInfoAgentAndReportsAtHome() throws Exception {
    // Gamma is listed, but no habitat of that name is started, so the tour must report it missing
    // and go on.
    root.write("hosts.cfg", "Gamma", "Alpha", "Beta");
    root.write("names.csv", "sofinr,name", "1234567890,Jan Jansen");
    root.write("addresses.csv", "sofinr,address", "1234567890,Dorpsstraat 1");

    String out = root.run("Alpha:" + ProjectRoot.INFO_AGENT + ":projectsettings/names.csv",
        "Beta:" + ProjectRoot.INFO_AGENT + ":projectsettings/addresses.csv",
        "Home:" + ProjectRoot.COLLECT_AGENT);

    assertTrue(out.contains("Habitat Gamma NOT found."), out);
    // If the results heading is absent, indexOf gives -1 and substring throws, which fails the
    // test.
    String report = out.substring(out.indexOf("**** Results ****"));
    assertTrue(report.contains("Result for name : Jan Jansen"), report);
    assertTrue(report.contains("Result for address : Dorpsstraat 1"), report);
    assertTrue(report.contains("Done with my tasks"), report);
  }

  @Test
  void hostsFileSkipsBlankCommentAndRepeatedLinesAndMayBeMissing() throws Exception {
    root.write("hosts.cfg", "# habitats", "", "Alpha", "   ", "Alpha", "# Beta");
    String out = root.run("Alpha:" + ProjectRoot.INFO_AGENT, "Home:" + ProjectRoot.COLLECT_AGENT);
    // Exactly one Alpha followed by an empty line shows that the comment, blank, whitespace-only
    // and repeated lines were all dropped.
    assertTrue(out.contains("Available habitats:" + N + "Alpha" + N + N), out);
    assertTrue(out.contains("Result for name : Jan Jansen"), out);

    // Without hosts.cfg no habitat is visited, so both properties stay unanswered, yet the agent
    // still finishes.
    Files.delete(root.settingsFile("hosts.cfg"));
    out = root.run("Alpha:" + ProjectRoot.INFO_AGENT, "Home:" + ProjectRoot.COLLECT_AGENT);
    assertTrue(out.contains("Habitats file not found"), out);
    assertTrue(out.contains("No Value found for property name"), out);
    assertTrue(out.contains("No Value found for property address"), out);
    assertTrue(out.contains("Done with my tasks"), out);
  }

  @Test
  void habitatsThatCannotAnswerAreLeftForTheNext() throws Exception {
    // Listed in the order that the agent visits them in.
    root.write("hosts.cfg", "Gamma", "Alpha", "Beta");
    root.write("others.csv", "sofinr,name,address", "2345678901,Piet Pietersen,Kerkweg 12");

    // Gamma has no agent, and Alpha's InfoAgent reads only another person's record, so only Beta
    // can answer.
    String out = root.run("Gamma", "Alpha:" + ProjectRoot.INFO_AGENT + ":projectsettings/others.csv",
        "Beta:" + ProjectRoot.INFO_AGENT, "Home:" + ProjectRoot.COLLECT_AGENT);

    assertTrue(out.contains("Moving to Gamma"), out);
    // Splitting gives one piece more than the number of times the phrase occurs: two requests, one
    // from Alpha and one from Beta, make three pieces.
    assertEquals(2, out.split("Received info request").length - 1, out);
    assertEquals(1, out.split("Updated name").length - 1, out);
    assertFalse(out.contains("Piet"), out);
    assertTrue(out.contains("Result for name : Jan Jansen"), out);
    assertTrue(out.contains("Result for address : Dorpsstraat 1"), out);
  }
}
