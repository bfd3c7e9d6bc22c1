/*
 * Stand-in for the payroll web service the app calls at
 * https://portal-host.example/EPPServices/Employee.svc (the real one cannot be had here).
 * An HTTPS server on 127.0.0.1:443 that answers the app's ten calls from its data file
 * stubs/payroll-data.json: it checks passwords and sessions, looks records up by user, employee
 * record, year and pay stub, filters pay stubs by date, renders the pay stub JPEG and ends sessions.
 * stubs/hosts and stubs/portal-host.p12 point the host name at it (see README.md).
 */
package payrollstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class PayrollServiceStub {

	public static final String PATH = "/EPPServices/Employee.svc/";
	static final int INVALID_SESSION = 100003, NOT_LOCATED = 101005, INVALID_LOGIN = 101006;
	private static final char[] STORE_PASSWORD = "portalstub".toCharArray();

	private final JSONArray users;
	/** Session ID to user ID; a session lives from its login to its logout. */
	private final Map<String, String> sessions = new ConcurrentHashMap<String, String>();
	private HttpsServer server;

	public PayrollServiceStub() throws IOException, JSONException {
		users = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/payroll-data.json")),
				StandardCharsets.UTF_8)).getJSONArray("users");
	}

	public void start() throws Exception {
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream("stubs/portal-host.p12")) {
			keyStore.load(in, STORE_PASSWORD);
		}
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(keyStore, STORE_PASSWORD);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(keys.getKeyManagers(), null, null);
		server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext(PATH, this::handle);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String[] segments = exchange.getRequestURI().getPath().substring(PATH.length()).split("/");
		byte[] reply;
		int status = 200;
		try (InputStream in = exchange.getRequestBody()) {
			JSONObject answer = answer(segments[0], Arrays.copyOfRange(segments, 1, segments.length),
					new String(in.readAllBytes(), StandardCharsets.UTF_8));
			reply = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
			status = answer == null ? 404 : 200;
		} catch (JSONException | RuntimeException e) {
			reply = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
			status = 400;
		}
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(reply);
		}
	}

	/** @return the reply to call with its path segments and body, or null for an unknown call */
	private JSONObject answer(String call, String[] args, String body) throws JSONException {
		if (call.equals("loginpost")) {
			return login(new JSONObject(body));
		}
		JSONObject user = userOfSession(args[0], args[1]);
		if (call.equals("Logout")) {
			if (user != null) {
				sessions.remove(args[1]);
			}
			JSONObject result = result(user == null ? INVALID_SESSION : 0, user == null ? "Invalid session" : "Logged out");
			return result.getJSONObject("Result");
		}
		if (user == null) {
			return result(INVALID_SESSION, "Invalid session");
		}
		JSONObject employee = employee(user, call.equals("UserProfile") ? user.getInt("DefaultEmployeeID")
				: Integer.parseInt(args[2]));
		if (employee == null) {
			return notLocated();
		}
		switch (call) {
		case "UserProfile":
			JSONObject profile = header(employee).put("DefaultEmployeeID", employee.getInt("EmployeeID"));
			JSONArray companies = new JSONArray();
			JSONArray employees = user.getJSONArray("employees");
			for (int i = 0; i < employees.length(); i++) {
				JSONObject record = employees.getJSONObject(i);
				companies.put(new JSONObject().put("EmployeeID", record.getInt("EmployeeID"))
						.put("CompanyID", record.getInt("CompanyID")).put("CompanyName", record.getString("CompanyName"))
						.put("EmployeeNo", record.getInt("EmployeeNo"))
						.put("Form1099", record.getJSONObject("Forms1099").length() > 0));
			}
			return profile.put("CompanyList", companies);
		case "ChangeCompany":
			return header(employee);
		case "UserEmployee":
			JSONObject fields = employee.getJSONObject("profile");
			JSONObject reply = result(0, "Success").put("UserName", user.getString("UserName"))
					.put("UserEmailAddress", user.getString("UserEmailAddress"))
					.put("LastLogin", employee.getString("LastLogin"));
			for (Iterator<String> keys = fields.keys(); keys.hasNext();) {
				String key = keys.next();
				reply.put(key, fields.getString(key));
			}
			return reply;
		case "EmployeeTaxYears":
			return result(0, "Success").put("TaxYearsForW2", years(employee.getJSONObject("W2Forms")))
					.put("TaxYearsFor1099", years(employee.getJSONObject("Forms1099")));
		case "FormW2":
		case "form1099":
			JSONObject form = employee.getJSONObject(call.equals("FormW2") ? "W2Forms" : "Forms1099").optJSONObject(args[3]);
			return form == null ? notLocated() : copy(form).put("Result", result(0, "Success").get("Result"));
		case "PayStubs":
			return payStubs(employee, args[3], args[4]);
		case "PayStubDoc":
			return payStubDoc(employee, args[3], args[4]);
		default:
			return null;
		}
	}

	private JSONObject login(JSONObject request) throws JSONException {
		for (int i = 0; i < users.length(); i++) {
			JSONObject user = users.getJSONObject(i);
			if (user.getString("username").equals(request.optString("username"))
					&& user.getString("password").equals(request.optString("password"))) {
				String session = UUID.randomUUID().toString();
				sessions.put(session, user.getString("UserID"));
				return result(0, "Success").put("UserID", user.getString("UserID")).put("SessionID", session);
			}
		}
		return result(INVALID_LOGIN, "Invalid user name or password");
	}

	private JSONObject userOfSession(String userID, String session) throws JSONException {
		if (!userID.equals(sessions.get(session))) {
			return null;
		}
		for (int i = 0; i < users.length(); i++) {
			if (users.getJSONObject(i).getString("UserID").equals(userID)) {
				return users.getJSONObject(i);
			}
		}
		return null;
	}

	/** @return the user's employee record with that ID, or null when the user holds none */
	private static JSONObject employee(JSONObject user, int employeeID) throws JSONException {
		JSONArray employees = user.getJSONArray("employees");
		for (int i = 0; i < employees.length(); i++) {
			if (employees.getJSONObject(i).getInt("EmployeeID") == employeeID) {
				return employees.getJSONObject(i);
			}
		}
		return null;
	}

	/** The person and company of an employee record, as UserProfile and ChangeCompany give it. */
	private static JSONObject header(JSONObject employee) throws JSONException {
		JSONObject reply = result(0, "Success");
		for (String key : new String[] { "LastLogin", "LogoType", "UserFirstName", "UserLastName", "CompanyLogo" }) {
			reply.put(key, employee.getString(key));
		}
		// The last pay date is the newest check date, or null before the first pay.
		Date last = null;
		String lastPayDate = null;
		JSONArray stubs = employee.getJSONArray("PayStubs");
		for (int i = 0; i < stubs.length(); i++) {
			String checkDate = stubs.getJSONObject(i).getString("CheckDate");
			Date date = date(checkDate, "MM/dd/yyyy");
			if (last == null || date.after(last)) {
				last = date;
				lastPayDate = checkDate;
			}
		}
		return reply.put("LastPayDate", lastPayDate == null ? JSONObject.NULL : lastPayDate);
	}

	/** @return the years of the forms held, as numbers in order, or JSON null when none */
	private static Object years(JSONObject forms) {
		if (forms.length() == 0) {
			return JSONObject.NULL;
		}
		TreeSet<Integer> years = new TreeSet<Integer>();
		for (Iterator<String> keys = forms.keys(); keys.hasNext();) {
			years.add(Integer.valueOf(keys.next()));
		}
		return new JSONArray(years);
	}

	private static JSONObject payStubs(JSONObject employee, String from, String to) throws JSONException {
		Date fromDate = date(from, "MM-dd-yyyy"), toDate = date(to, "MM-dd-yyyy");
		JSONArray inRange = new JSONArray();
		JSONArray stubs = employee.getJSONArray("PayStubs");
		for (int i = 0; i < stubs.length(); i++) {
			Date checkDate = date(stubs.getJSONObject(i).getString("CheckDate"), "MM/dd/yyyy");
			if (!checkDate.before(fromDate) && !checkDate.after(toDate)) {
				inRange.put(stubs.getJSONObject(i));
			}
		}
		return result(0, "Success").put("PayStubs", inRange);
	}

	private static JSONObject payStubDoc(JSONObject employee, String payStubID, String format) throws JSONException {
		JSONArray stubs = employee.getJSONArray("PayStubs");
		for (int i = 0; i < stubs.length(); i++) {
			JSONObject stub = stubs.getJSONObject(i);
			if (stub.getString("PayStubId").equals(payStubID)) {
				byte[] image = render(employee, stub, format);
				return image == null ? notLocated()
						: result(0, "Success").put("PayStub", Base64.getEncoder().encodeToString(image));
			}
		}
		return notLocated();
	}

	/** Draws the pay stub from its own figures; null when ImageIO has no writer for format. */
	private static byte[] render(JSONObject employee, JSONObject stub, String format) throws JSONException {
		BufferedImage image = new BufferedImage(480, 320, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, image.getWidth(), image.getHeight());
		g.setColor(Color.BLACK);
		String[] lines = { employee.getString("CompanyName"),
				employee.getString("UserFirstName") + " " + employee.getString("UserLastName"),
				"Check date: " + stub.getString("CheckDate"), "Period end: " + stub.getString("PeriodEnd"),
				"Check number: " + (stub.isNull("CheckNumber") ? "-" : stub.getString("CheckNumber")), "Gross: " + stub.getString("GrossAmount"),
				"Direct deposit: " + stub.getString("DirDepAmount"), "Net pay: " + stub.getString("NetAmount") };
		for (int i = 0; i < lines.length; i++) {
			g.drawString(lines[i], 24, 36 + 34 * i);
		}
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			return ImageIO.write(image, format, out) ? out.toByteArray() : null;
		} catch (IOException e) {
			return null;
		}
	}

	private static Date date(String text, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		format.setLenient(false);
		try {
			return format.parse(text);
		} catch (ParseException e) {
			throw new IllegalArgumentException("not a date: " + text);
		}
	}

	private static JSONObject copy(JSONObject object) throws JSONException {
		return new JSONObject(object.toString());
	}

	private static JSONObject notLocated() throws JSONException {
		return result(NOT_LOCATED, "Information cannot be located");
	}

	private static JSONObject result(int code, String description) throws JSONException {
		return new JSONObject().put("Result",
				new JSONObject().put("ReturnCode", String.valueOf(code)).put("ReturnDesc", description));
	}
}
