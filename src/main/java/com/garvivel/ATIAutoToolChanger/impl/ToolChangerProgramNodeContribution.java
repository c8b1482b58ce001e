/*
 * Program node that latches or unlatches a tool. Its data model holds a tool combo index and a
 * latch flag. openView and the setters copy those values, with the installation's per-tool data,
 * into the view. generateScript writes URScript that swaps the two air outputs, optionally checks
 * a sensor, and sets payload and TCP. Installation arrays are read at combo index plus one, and
 * entry 0 is the one applied on unlatch. Model writes go through the undo/redo manager.
 */
package com.garvivel.ATIAutoToolChanger.impl;

import com.garvivel.utility.URScriptUtility;
import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.contribution.program.CreationContext;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.ProgramAPI;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.script.ScriptWriter;
import com.ur.urcap.api.domain.undoredo.UndoRedoManager;
import com.ur.urcap.api.domain.undoredo.UndoableChanges;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

public class ToolChangerProgramNodeContribution implements ProgramNodeContribution {
	private ProgramAPIProvider apiProvider;
	private ProgramAPI programAPI;
	private ToolChangerProgramNodeView view; 
	private DataModel model;
	private URScriptUtility utility;
	/**
	 * Fetched once here, but the methods below call getInstallation() instead, which looks the
	 * node up again.
	 */
	private ToolChangerInstallationNodeContribution installation;
	private UndoRedoManager undoRedoManager;
	/**
	 * Hides the TCP-set notice; created in changeTCP.
	 */
	private Timer timer;
	
	/**
	 * Keys into the node's data model; each get passes the matching _DEF value as the fallback.
	 */
	private static final String SELECTED_TOOL_KEY = "selectedtool_key0.4";
	/**
	 * Combo index 0 maps to installation entry 1.
	 */
	private static final int SELECTED_TOOL_KEY_DEF = 0;
	private static final String LU_KEY = "lu_key0.4";
	/**
	 * true selects latch, false selects unlatch.
	 */
	private static final boolean LU_KEY_DEF = true;
	
	
	public ToolChangerProgramNodeContribution(ProgramAPIProvider apiProvider, ToolChangerProgramNodeView view, DataModel model, CreationContext context) {
	    this.apiProvider = apiProvider;
	    this.programAPI = apiProvider.getProgramAPI();
	    this.undoRedoManager = apiProvider.getProgramAPI().getUndoRedoManager();
	    this.view = view;
	    this.model = model;
	    
	    utility = new URScriptUtility(this.apiProvider.getProgramAPI().getIOModel());
	    
	    installation = programAPI.getInstallationNode(ToolChangerInstallationNodeContribution.class);
	    
	    // Defaults are written only for newly created nodes, so nodes created any other way keep
	    // the values their model already holds.
	    if (context.getNodeCreationType() == CreationContext.NodeCreationType.NEW) {
	    	setModelDefaults();
	    }
	}
	
	private void setModelDefaults(){
		model.set(SELECTED_TOOL_KEY,SELECTED_TOOL_KEY_DEF);
		model.set(LU_KEY, LU_KEY_DEF);
	}
	
	@Override
	public void openView() {
		// This is the combo index; setAllToolInfo receives it plus one to skip entry 0.
		int currIndex = model.get(SELECTED_TOOL_KEY,SELECTED_TOOL_KEY_DEF);
		
		//Sets the display to display latch dropdown info according to model data
		view.updateComboIO();
		
		//Sets combobox selected tool
		view.setSelectedTool(currIndex);
		
		//Sets latch or unlatch selection
		view.setLatch(model.get(LU_KEY,LU_KEY_DEF));
		
		//Sets tool information view
		setAllToolInfo(currIndex+1);
		// Runs after setAllToolInfo, so the tool data just filled in is hidden again when the node
		// is in unlatch mode.
		setLatchedView();
	}

	@Override
	public void closeView() {
	}

	@Override
	public String getTitle() {
		if (model.get(LU_KEY, LU_KEY_DEF)){
			// Stored index 2 gives "Latch " + TOOLS_KEY_DEF[3]. If index plus one falls below 1 or
			// past the array's end, the title falls back to "Latch Tool".
			if (model.get(SELECTED_TOOL_KEY, SELECTED_TOOL_KEY_DEF) + 1 >= 1 && model.get(SELECTED_TOOL_KEY, SELECTED_TOOL_KEY_DEF) + 1 < ToolChangerInstallationNodeContribution.TOOLS_KEY_DEF.length) {
				return "Latch " + ToolChangerInstallationNodeContribution.TOOLS_KEY_DEF[model.get(SELECTED_TOOL_KEY, SELECTED_TOOL_KEY_DEF) + 1];
			}
			return "Latch Tool";
		}
		else {
			return "Unlatch Tool";
		}	
	}

	@Override
	public boolean isDefined() {
		//there will always be a tool selected
		return true;
	}
	
	@Override
	public void generateScript(ScriptWriter writer) {
		int currIndex;
		// Built from the installation's IO model and used to read the sense inputs and raise
		// popups, while utility, built from the program API's IO model, writes the air outputs.
		URScriptUtility installationUtility = new URScriptUtility(getInstallation().getIOModel());
		
		// In each branch the opposite air output is switched off before the requested one is
		// switched on.
		if (model.get(LU_KEY, LU_KEY_DEF)) {
			//Latch Tool
			currIndex = model.get(SELECTED_TOOL_KEY,SELECTED_TOOL_KEY_DEF)+1;
			writer.appendLine(utility.generateScriptSetOutput(getInstallation().getUnlatchAir(),false));
			writer.appendLine(utility.generateScriptSetOutput(getInstallation().getLatchAir(), true));
			
			
			// With sensing on, the script waits 2 seconds. If the lock input then reads False, it
			// shows a popup, logs the same text and halts the program.
			if (getInstallation().getLUSense()){
				writer.sleep(2);
				writer.ifCondition(installationUtility.parseInputString(getInstallation().getLockSense()) + " == False");
				writer.appendLine(installationUtility.generateScriptPopupError("Tool Changer could not detect a lock signal through " + getInstallation().getLockSense()));
				writer.appendLine("textmsg(\"Tool Changer could not detect a lock signal through " + getInstallation().getLockSense() + "\")");
				writer.appendLine("halt");
				writer.end();
			}
		} else {
			//Unlatch Tool
			currIndex = 0;
			
			writer.appendLine(utility.generateScriptSetOutput(getInstallation().getLatchAir(),false));
			writer.appendLine(utility.generateScriptSetOutput(getInstallation().getUnlatchAir(), true));
			
			// Same check as for latching, but against the unlock input.
			if (getInstallation().getLUSense()){
				writer.sleep(2);
				writer.ifCondition(installationUtility.parseInputString(getInstallation().getUnlockSense()) + " == False");
				writer.appendLine(installationUtility.generateScriptPopupError("Tool Changer could not detect an unlock signal through " + getInstallation().getUnlockSense()));
				writer.appendLine("textmsg(\"Tool Changer could not detect an unlock signal through " + getInstallation().getUnlockSense() + "\")");
				writer.appendLine("halt");
				writer.end();
			}	
		}
		// Unlatch applies entry 0. COG and TCP positions are divided by 1000, so a stored 150 is
		// written as 0.15. Payload and orientation are written as stored.
		writer.set_payload(getInstallation().getPayloads()[currIndex], getInstallation().getCOGx()[currIndex]/1000, getInstallation().getCOGy()[currIndex]/1000, getInstallation().getCOGz()[currIndex]/1000);
		writer.set_tcp(getInstallation().getTCPx()[currIndex]/1000, getInstallation().getTCPy()[currIndex]/1000, getInstallation().getTCPz()[currIndex]/1000, getInstallation().getOrientationx()[currIndex], getInstallation().getOrientationy()[currIndex], getInstallation().getOrientationz()[currIndex]);
	}
	
	public ToolChangerInstallationNodeContribution getInstallation() {
		//looks up the installation node on each call
		return programAPI.getInstallationNode(ToolChangerInstallationNodeContribution.class);
	}
	
	/**
	 * The index change is recorded for undo; the view refresh after it happens outside the
	 * undoable change.
	 */
	public void setSelectedTool(final int selectedIndex){
		undoRedoManager.recordChanges(new UndoableChanges() {
			@Override
			public void executeChanges() {
				model.set(SELECTED_TOOL_KEY, selectedIndex);
			}
		});
		setAllToolInfo(selectedIndex + 1);
	}
	
	private void setAllToolInfo(int currIndex){
		view.setPayload(getInstallation().getPayloads()[currIndex]);
		view.setTCP(getInstallation().getTCPx()[currIndex], getInstallation().getTCPy()[currIndex], getInstallation().getTCPz()[currIndex]);
		view.setCOG(getInstallation().getCOGx()[currIndex], getInstallation().getCOGy()[currIndex], getInstallation().getCOGz()[currIndex]);
		view.setOrientation(getInstallation().getOrientationx()[currIndex], getInstallation().getOrientationy()[currIndex], getInstallation().getOrientationz()[currIndex]);
	}
	
	/**
	 * Stores the mode as one undoable change, then shows or hides the tool data to match it.
	 */
	public void setLatch(final boolean b){
		undoRedoManager.recordChanges(new UndoableChanges() {
			@Override
			public void executeChanges() {
				model.set(LU_KEY, b);
			}
		});
		setLatchedView();
	}
	
	private void setLatchedView(){
		if (model.get(LU_KEY, LU_KEY_DEF)) view.setVisibleToolInfo(true);
		else view.setVisibleToolInfo(false);
	}

	public void changeTCP() {
		// Asks the installation to update the TCP of entry index + 1, then shows the confirmation
		// label.
		getInstallation().updateTCP(model.get(SELECTED_TOOL_KEY, SELECTED_TOOL_KEY_DEF)+1);
		view.setVisibleSetTCP(true);
		// A new one-shot timer starts only if none exists or the last has finished, so repeat
		// presses within 5 seconds do not extend the notice.
		if (timer == null || ((timer != null) && !timer.isRunning())){
			
			timer = new Timer(5000, new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					view.setVisibleSetTCP(false);
				}
			});

			timer.setRepeats(false); // Only execute once
			timer.start();
		}
	}
}
