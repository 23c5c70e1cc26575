package com.miralia.sampleproject.agents.infoagent;

import com.miralia.sampleproject.Constants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import miralia.afc.message.DefaultMessageFilter;
import miralia.afc.message.IncomingMessage;
import miralia.afc.message.MessagingException;
import miralia.afc.message.OutgoingMessage;
import miralia.afc.message.fipa.Inform;
import miralia.afc.task.ReactiveTask;

public class HandleMessageTask extends ReactiveTask implements Constants.Keys, Constants.Subjects{
	
	// ssn-table contains a hashtable with all socsecnumbers and the related data
	private Hashtable masterSSNTable = new Hashtable();
	
	// column names contains the headers of each column of the data set,
	// as found in the data file
	private Vector columnNames = new Vector();
	
	
	public String filename;
	
	
	// task constructor 
	public HandleMessageTask(String fn){
		super();
		this.filename = fn;
		
		// specify message filter: all messages that are send to the agent
		// must have the following properties
		DefaultMessageFilter filter = new DefaultMessageFilter();
		// Only messages with performative query-ref and subject ask-info reach handleMessage.
		filter.setPerformative("query-ref");
		filter.setSubject(ASK_INFO_SUBJECT);
		
			
		// set the filter of this task 
		this.setMessageFilter(filter);
		// Here the file is read only so the offered columns can be logged; every request reads it
		// again.
		readDataFile();
		log("Offering: " + columnNames.toString());
	}

	
	// handles incoming messages
	public void handleMessage(IncomingMessage msg){
		
		// retrieve requested soc sec nr
		String socSecNr = msg.getContent(SOC_SEC_NUMBER);
		log("Received info request for sofinumber: " + socSecNr);
		
		
		// read te file
		readDataFile();
		
		
		
		// create the message to the client
		OutgoingMessage outgoingMessage = new Inform(msg.getSubject());
		
			// The file was just reread, so edits show up on the next request. The content must
			// equal a stored key exactly, because keys are not trimmed.
			Enumeration socSecEnum = masterSSNTable.keys();
			while (socSecEnum.hasMoreElements()){
				String key = (String)socSecEnum.nextElement();
				if (key.equals(socSecNr)){
					Hashtable personInfo = (Hashtable)masterSSNTable.get(socSecNr);
					Iterator iter = personInfo.keySet().iterator();
					while (iter.hasNext()){
						String personInfoKey = (String)iter.next();
						String personInfoValue = (String)personInfo.get(personInfoKey);
						outgoingMessage.setContent(personInfoKey, personInfoValue);
					}
					
				}
			}
			
		// If no key matches, an Inform with no content is still sent as the reply.
		try{
			msg.reply(outgoingMessage);
		}catch (MessagingException ex){
			System.out.println("Exception in HandleMessageTask !");
			ex.printStackTrace();
		}
		
	}
	
	
	// Reads in the data file
	private void readDataFile(){
		// Clearing first keeps a reread from mixing old rows with new ones. If the file is
		// missing, both stay empty.
		columnNames.clear();
		masterSSNTable.clear();
		BufferedReader reader = null;
		File file = new File(System.getProperty(Constants.PROJECT_ROOT_PROPERTY) , filename);
		try{
			reader = new BufferedReader(new FileReader(file));
			// get headers
			String line = reader.readLine();
			while (line != null){
				if (line.trim().equals("") || line.trim().startsWith("#")){
					
				}else{
					
					readColumnNames(line);
					// The header is the first line that is neither blank nor starts with #.
					// Reading of rows goes on from the line after it.
					break;
				}
				line = reader.readLine();
							
			}
			// read table
			line = reader.readLine();
			while (line != null){
				if (line.trim().equals("") || line.trim().startsWith("#")){
					
				}else{
					readValues(line);
				}
				line = reader.readLine();
			}
			
		}catch (FileNotFoundException fnfe){
			try{
			log("Data file not found: " + file.getCanonicalFile());
			}catch (IOException ioe){
				
			}
		}catch (IOException ioe){
			log("IO exception during file reading: " + ioe.getMessage());
		}finally{
			// Closed here, also when reading fails, as the file is reread for every request.
			try{
				if (reader != null){
					reader.close();
				}
			}catch (IOException ioe){
				log("IO exception during file reading: " + ioe.getMessage());
			}
		}
	}
		
	
	// Reads the headers of the datafile (first non-empty, non-comment line)
	private void readColumnNames(String line){
		StringTokenizer st = new StringTokenizer(line, ",");
		while (st.hasMoreTokens()){
			columnNames.add(st.nextToken().trim());	
		}
	}
	
	// Reads each line and stores the data
	private void readValues(String line){
		StringTokenizer tokenizer = new StringTokenizer(line, ",");
		// The first field is the number and becomes the key, so values start at header index 1. A
		// row with more fields than headers makes get(i) throw.
		String socSecNumber = tokenizer.nextToken();
		Hashtable socSecValues = new Hashtable();
		// StringTokenizer merges adjacent commas, so an empty field shifts later values one column
		// left.
		for (int i = 1; tokenizer.hasMoreTokens(); i++){
			socSecValues.put(columnNames.get(i), tokenizer.nextToken().trim());
		}
		// A repeated number replaces the earlier row.
		masterSSNTable.put(socSecNumber, socSecValues);
	}
	
	// Prints log statements to the console
	private void log(String msg){
		System.out.println("[InfoAgent]: " + msg);
	}

}
