/*
 * Mirrors the JSON argument payload that Utility.parseSmarTestArguments reads with Jackson. Every
 * value arrives as a string, including both test case lists and the execution id, and is converted
 * later into SmarTESTArguments.
 */
package com.dranera.smarTEST.rest.pojo;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SmarTESTWrapper {

	@JsonProperty
	private String SmarTESTURL;

	@JsonProperty
	private String jenkinsURL;

	@JsonProperty
	private String jenkinsJob;

	/**
	 * A comma-separated list of names matched by position with testCaseIds, for example "a,b" with
	 * "3,7".
	 */
	@JsonProperty
	private String testCaseNames;
	
	@JsonProperty
	private String testCaseIds;

	/**
	 * Kept as text here; the parser turns it into an int with Integer.parseInt, so a non-numeric
	 * value fails at that point.
	 */
	@JsonProperty
	private String testExecutionId;

	public String getSmarTESTURL() {
		return SmarTESTURL;
	}

	public void setSmarTESTURL(String smarTESTURL) {
		SmarTESTURL = smarTESTURL;
	}

	public String getJenkinsURL() {
		return jenkinsURL;
	}

	public void setJenkinsURL(String jenkinsURL) {
		this.jenkinsURL = jenkinsURL;
	}

	public String getJenkinsJob() {
		return jenkinsJob;
	}

	public void setJenkinsJob(String jenkinsJob) {
		this.jenkinsJob = jenkinsJob;
	}

	public String getTestCaseNames() {
		return testCaseNames;
	}

	public void setTestCaseNames(String testCaseNames) {
		this.testCaseNames = testCaseNames;
	}
	
	

	public String getTestCaseIds() {
		return testCaseIds;
	}

	public void setTestCaseIds(String testCaseIds) {
		this.testCaseIds = testCaseIds;
	}

	public String getTestExecutionId() {
		return testExecutionId;
	}

	public void setTestExecutionId(String testExecutionId) {
		this.testExecutionId = testExecutionId;
	}

	
	
	
}
