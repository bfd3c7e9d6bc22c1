package com.solvelor.payroll.network;

import com.solvelor.payroll.util.OPOperationalResult;
import com.solvelor.payroll.util.OPUtil;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * The below class is to make connection with server using HttpsURLConnection and POST Method with request parameters.
 * The return server response is a string type data
 */


public class OPNetworkConnector extends Thread {

	/**
	 * Stores the arguments only; nothing is contacted until the thread runs. The listener and
	 * result object must be non-null because run() always reports through them.
	 */
	public OPNetworkConnector(String szUrl, String szUrlParam,String szRequestParam,OPNetworkListener listener,OPOperationalResult opResult){
		
		this.mNetworkListener = listener;
		mszUrl = szUrl;
		mszUrlParam = szUrlParam;
		mszRequestParam = szRequestParam;
		mOpResult = opResult;
		
	}
	private static StringBuilder builder;
	private String mszUrl = null;
	private String mszUrlParam = null;
	private String mszRequestParam =null;
	private OPNetworkListener mNetworkListener ;
	private OPOperationalResult mOpResult = null;
	
	
	/**
	 * @purpose of run() to perform a server transaction.
	 * The server transaction is made by HttpsURLConnection with POST methods and also the server request
	 * parameters has been added in this run() method.
	 */
	@Override
	public void run() {
	
	// Stays null unless a 200 response body is read, so the listener receives null on every other
	// path.
	String szResponse = null;	
	// The cast below accepts only https URLs, and the URL is the plain concatenation of base and
	// parameter.
	try {
		// Created http connection object to connect with the destination server.
		// mszUrl - The url to which to open a connection to the server.
		// mszUrlParam - The url parameter name to add in the URL for server connection.
		// mszRequestParam - The request parameter to sent to the server.
		
		HttpURLConnection httpConn = (HttpsURLConnection) (new URL(mszUrl+ mszUrlParam)).openConnection();
		
		
		
		// mNetworkListener is to store the server response data to the caller class.
		
				
		httpConn.setAllowUserInteraction(false);
		
		//Allow HTTP redirects
		httpConn.setInstanceFollowRedirects(true);

		// Set the http connection method POST.  
		httpConn.setRequestMethod("POST");
		// Set the http flag to true
		httpConn.setDoOutput(true);
		
		// Used to specify the format of the document
		
		httpConn.setRequestProperty("Content-Type", "application/json");
		// Declares the request charset as UTF-8
		httpConn.setRequestProperty("Charset", "utf-8");
		
		// Writes the request param to the output stream.
		if (mszRequestParam!= null){
		
		// The output stream is opened only when there is a body; a null request parameter sends a
		// POST without one.
		DataOutputStream wr = new DataOutputStream (httpConn.getOutputStream ());
		// Sent as UTF-8, the charset declared above.
		wr.write (mszRequestParam.getBytes("UTF-8"));
		wr.flush ();
		wr.close ();	
		}
		// Gets the response code from the server. if 200 server has a successful responses. 
		if(httpConn.getResponseCode() == HttpURLConnection.HTTP_OK){
			
			// Reads the string data from the input stream if server returned some string  in the responses.
			szResponse = OPUtil.convertStreamToString(httpConn.getInputStream());
			httpConn.disconnect();
		}else{
			// A non-200 status sets the return code, not the operational code, and leaves the
			// response null.
			mOpResult.setReturnCode(OPOperationalResult.INVALIDUSERNAMEPASSWORD);
		}
		
		
	} catch (MalformedURLException e) {
		// Every connection failure is reported as operational code 2.
		mOpResult.setOperationalCode(OPOperationalResult.ERROR);
	
	} catch (ProtocolException e) {
		mOpResult.setOperationalCode(OPOperationalResult.ERROR);
	} catch (IOException e) {
		mOpResult.setOperationalCode(OPOperationalResult.ERROR);
		
	}finally{
		// Runs on success and after every caught failure, so the listener is called once per run,
		// on this worker thread.
		mNetworkListener.dataReceived(mOpResult,szResponse);
	}
	
	
}
}
