/*
 * Stand-in for the test-management server, which can't be had here. A small in-memory HTTP server
 * that answers the client's three calls, for the tests and the manual driver. Not the real server.
 */
package stub;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServerStub {

	private static final String DETAILS = "getExecutionDetails/";

	private final ObjectMapper mapper = new ObjectMapper();

	// Executions by id, created by whichever update names them first.
	private final Map<Integer, Map<String, Object>> executions = new HashMap<Integer, Map<String, Object>>();

	private final HttpServer server;

	public ServerStub(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", this::handle);
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public static void main(String[] args) throws IOException {
		ServerStub stub = new ServerStub(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		stub.start();
		System.out.println("Server stand-in listening on port " + stub.getPort());
	}

	private void handle(HttpExchange exchange) throws IOException {
		// The call is what follows "/api/", after any context path.
		String path = exchange.getRequestURI().getPath();
		int api = path.indexOf("/api/");
		String call = api < 0 ? "" : path.substring(api + 5);
		String method = exchange.getRequestMethod();
		Map<String, Object> reply = new LinkedHashMap<String, Object>();
		int status = 200;
		try {
			if ("POST".equals(method) && "updateExecutionJenkinsDetails".equals(call)) {
				Map<?, ?> body = body(exchange);
				int id = number(body, "executionId");
				int buildNumber = number(body, "jenkindsbuildNumber");
				execution(id).put("jenkindsbuildNumber", buildNumber);
				reply.put("reason", "Build number " + buildNumber + " stored for execution " + id);
			} else if ("POST".equals(method) && "updateExecutionResults".equals(call)) {
				Map<?, ?> body = body(exchange);
				int id = number(body, "executionId");
				List<?> results = (List<?>) body.get("results");
				Map<String, Object> execution = execution(id);
				execution.put("executionReportURL", body.get("executionReportURL"));
				execution.put("results", results);
				reply.put("reason", (results == null ? 0 : results.size())
						+ " test case results stored for execution " + id);
			} else if ("GET".equals(method) && call.startsWith(DETAILS)) {
				String id = call.substring(DETAILS.length());
				Map<String, Object> execution = id.matches("\\d{1,9}") ? executions.get(Integer.valueOf(id)) : null;
				if (execution == null) {
					status = 404;
					reply.put("reason", "Execution " + id + " was never reported");
				} else {
					reply.putAll(execution);
					reply.put("reason", "Details of execution " + id);
				}
			} else {
				status = 404;
				reply.put("reason", "Nothing found for " + method + " " + path);
			}
		} catch (IOException | IllegalArgumentException | ClassCastException e) {
			status = 400;
			reply.put("reason", "Body is not the expected JSON: " + e.getMessage());
		}
		reply.put("response", status == 200 ? "SUCCESS" : "FAILURE");
		byte[] bytes = mapper.writeValueAsBytes(reply);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private Map<?, ?> body(HttpExchange exchange) throws IOException {
		Map<?, ?> body = mapper.readValue(exchange.getRequestBody(), Map.class);
		if (body == null) {
			throw new IllegalArgumentException("no JSON object");
		}
		return body;
	}

	private static int number(Map<?, ?> body, String name) {
		Object value = body.get(name);
		if (!(value instanceof Integer)) {
			throw new IllegalArgumentException(name + " must be a whole number");
		}
		return (Integer) value;
	}

	private Map<String, Object> execution(int id) {
		Map<String, Object> execution = executions.get(id);
		if (execution == null) {
			execution = new LinkedHashMap<String, Object>();
			execution.put("executionId", id);
			executions.put(id, execution);
		}
		return execution;
	}

}
