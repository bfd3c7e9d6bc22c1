package com.solvelor.payroll.network;

import com.solvelor.payroll.util.OPOperationalResult;
import com.solvelor.payroll.util.OPUtil;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Same constructor contract as OPNetworkConnector, but no body is written and the connection keeps
 * its default method, GET.
 */
public class OPUserProfileConnector extends Thread{
	
	public OPUserProfileConnector(String szUrl, String szUrlParam,String szRequestParam,OPNetworkListener listener,OPOperationalResult opResult){
		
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
	 * The server transaction is made by HttpsURLConnection with the connection's default method;
	 * no request parameters are written.
	 */
	@Override
	public void run() {
				
		String szResponse = null;	
		try {
			
			// Only https URLs pass this cast. The URL is the plain concatenation of base and
			// parameter.
			HttpURLConnection httpConn = (HttpsURLConnection) (new URL(mszUrl+ mszUrlParam)).openConnection();
			
			
			// Gets the response code from the server. if 200 server has a successful responses. 
			if(httpConn.getResponseCode() == HttpURLConnection.HTTP_OK){
				
				// Reads the string data from the input stream if server returned some string  in the responses.
				szResponse = OPUtil.convertStreamToString(httpConn.getInputStream());
				httpConn.disconnect();
			}
			
			
		} catch (MalformedURLException e) {
			// Every connection failure is reported as operational code 2.
			mOpResult.setOperationalCode(OPOperationalResult.ERROR);
		
		} catch (ProtocolException e) {
			mOpResult.setOperationalCode(OPOperationalResult.ERROR);
		} catch (IOException e) {
			mOpResult.setOperationalCode(OPOperationalResult.ERROR);
			
		}finally{
			// Called on every outcome. A non-200 status sets no code here, so only the null
			// response marks it.
			mNetworkListener.dataReceived(mOpResult,szResponse);
		}
		
		
	}
}
