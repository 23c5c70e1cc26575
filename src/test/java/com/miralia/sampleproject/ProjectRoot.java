package com.miralia.sampleproject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import miralia.are.AgentRuntime;

/**
 * A temporary sampleproject.root with its own projectsettings/, and runs of the start in it.
 */
class ProjectRoot {

  static final String INFO_AGENT = "com.miralia.sampleproject.agents.infoagent.InfoAgent";
  static final String COLLECT_AGENT = "com.miralia.sampleproject.agents.collectagent.CollectAgent";

  private final Path root;

  ProjectRoot() throws Exception {
    root = Files.createTempDirectory("sampleproject");
    Files.createDirectory(root.resolve("projectsettings"));
    System.setProperty(Constants.PROJECT_ROOT_PROPERTY, root.toString());
  }

  Path settingsFile(String name) {
    return root.resolve(Constants.PROJECT_SETTINGS_DIR + name);
  }

  void write(String name, String... lines) throws Exception {
    Files.writeString(settingsFile(name), String.join(System.lineSeparator(), lines));
  }

  /**
   * Starts the runtime as a user does and returns what it printed.
   */
  String run(String... args) throws Exception {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      AgentRuntime.main(args);
    } finally {
      System.setOut(out);
    }
    return printed.toString();
  }
}
