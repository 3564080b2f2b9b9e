/*
 * Holds an execution id together with a Jenkins build number in a plain mutable bean of getter and
 * setter pairs, with no validation.
 */
package com.dranera.smarTEST.rest.model;

public class ExecutionVO {
	
	private int executionId;
	
	private int jenkindsbuildNumber;

	public int getExecutionId() {
		return executionId;
	}

	public void setExecutionId(int executionId) {
		this.executionId = executionId;
	}

	public int getJenkindsbuildNumber() {
		return jenkindsbuildNumber;
	}

	public void setJenkindsbuildNumber(int jenkindsbuildNumber) {
		this.jenkindsbuildNumber = jenkindsbuildNumber;
	}	
	

}
