/*
 * Carries the outcome of one execution: its id, a report URL and a list of per-test-case results,
 * exposed through plain getters and setters.
 */
package com.dranera.smarTEST.rest.model;

import java.util.List;

public class ResultsCallbackVO {
	
	private int executionId;
	
	private String executionReportURL;
	
	private List<TestCaseResultVO> results;

	public int getExecutionId() {
		return executionId;
	}

	public void setExecutionId(int executionId) {
		this.executionId = executionId;
	}

	public String getExecutionReportURL() {
		return executionReportURL;
	}

	public void setExecutionReportURL(String executionReportURL) {
		this.executionReportURL = executionReportURL;
	}

	public List<TestCaseResultVO> getResults() {
		return results;
	}

	/**
	 * Stores the given list reference as it is; null is accepted and later returned unchanged by
	 * getResults.
	 */
	public void setResults(List<TestCaseResultVO> results) {
		this.results = results;
	}	
	

}
