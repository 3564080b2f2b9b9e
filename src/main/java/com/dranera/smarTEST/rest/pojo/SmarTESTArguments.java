/*
 * Holds the typed run arguments that Utility.parseSmarTestArguments builds from the decoded
 * wrapper: the two service URLs, the job name, a name-to-id map of test cases and the execution id
 * as an int.
 */
package com.dranera.smarTEST.rest.pojo;

import java.util.Map;

public class SmarTESTArguments 
{

	/**
	 * The fields have package access, so classes in this package can read and write them without
	 * the accessors.
	 */
	String smartestUrl;
	
	String jenkinsUrl;
	
	String jenkinsJob;
	
	/**
	 * Keyed by test case name and filled by pairing the comma-separated names and ids by position,
	 * so a repeated name keeps only its last id.
	 */
	Map<String,Integer> mapTestCaseNamesAndTestCaseId;
		
	int testExecutionId;
	
	public SmarTESTArguments() {
	}

	public String getSmartestUrl() {
		return smartestUrl;
	}

	public void setSmartestUrl(String smartestUrl) {
		this.smartestUrl = smartestUrl;
	}

	public String getJenkinsUrl() {
		return jenkinsUrl;
	}

	public void setJenkinsUrl(String jenkinsUrl) {
		this.jenkinsUrl = jenkinsUrl;
	}

	public String getJenkinsJob() {
		return jenkinsJob;
	}

	public void setJenkinsJob(String jenkinsJob) {
		this.jenkinsJob = jenkinsJob;
	}

	public Map<String, Integer> getMapTestCaseNamesAndTestCaseId() {
		return mapTestCaseNamesAndTestCaseId;
	}

	public void setMapTestCaseNamesAndTestCaseId(
			Map<String, Integer> mapTestCaseNamesAndTestCaseId) {
		this.mapTestCaseNamesAndTestCaseId = mapTestCaseNamesAndTestCaseId;
	}

	public int getTestExecutionId() {
		return testExecutionId;
	}

	public void setTestExecutionId(int testExecutionId) {
		this.testExecutionId = testExecutionId;
	}

	
}
