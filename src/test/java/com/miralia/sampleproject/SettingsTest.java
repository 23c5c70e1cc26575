/*
 * Runs one tour in a fresh project root and checks two things. Values in sampleproject.properties
 * must override the defaults, and the merged settings must be saved back to that file.
 */
package com.miralia.sampleproject;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileInputStream;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class SettingsTest {

  @Test
  void fileKeysReplaceDefaultsAndTheMergeIsWrittenBack() throws Exception {
    ProjectRoot root = new ProjectRoot();
    root.write("sampleproject.properties", "social_security_number=2345678901", "info.to.collect=name",
        "demo.delay=soon");
    root.write("hosts.cfg", "Alpha");
    root.write("nawdb.csv", "sofinr,name,address", "2345678901,Piet Pietersen,Kerkweg 12");

    String out = root.run("Alpha:" + ProjectRoot.INFO_AGENT, "Home:" + ProjectRoot.COLLECT_AGENT);

    assertTrue(out.contains("Collecting info on 2345678901."), out);
    assertTrue(out.contains("Looking for [name]."), out);
    assertTrue(out.contains("Result for name : Piet Pietersen"), out);
    // The unparsable value soon leaves the delay at 0, yet the file keeps the text as it was
    // written.
    assertEquals(0, Settings.getInstance().getDemoDelay());
    Properties written = new Properties();
    FileInputStream in = new FileInputStream(root.settingsFile("sampleproject.properties").toFile());
    written.load(in);
    in.close();
    assertEquals("2345678901", written.getProperty("social_security_number"));
    // hosts.file was not in the written file, so this value comes from the defaults that were
    // merged in.
    assertEquals("projectsettings/hosts.cfg", written.getProperty("hosts.file"));
    assertEquals("soon", written.getProperty("demo.delay"));
  }
}
