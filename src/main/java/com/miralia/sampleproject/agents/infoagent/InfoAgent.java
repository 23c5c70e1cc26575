package com.miralia.sampleproject.agents.infoagent;

import com.miralia.sampleproject.Constants;
import com.miralia.sampleproject.Settings;

import miralia.afc.agent.Agent;
import miralia.afc.task.standard.RegisterTask;
import miralia.are.TransientAgent;

public class InfoAgent extends Agent implements TransientAgent, Constants.Keys{
	
	private String filename;

	public InfoAgent(String[] args) {
		super();
		setName("InfoAgent");
		// A first command-line argument overrides the file named in the settings.
		if (args != null && args.length > 0) {
			// Get filename from command line
			filename = args[0];
		} else {
			// Get filename from settings
			filename = Settings.getInstance().getInfoAgentFile();
		}
	}

	/**
	 * The service is registered before the message task, which reads the data file when built.
	 */
	public void  agentStarted(){
		 
		// register the info agent service
		addTask(new RegisterTask(INFOAGENT_SERVICE));
		// add the task that handles all incoming messages
		addTask(new HandleMessageTask(filename));
	}
}
