/*
 * Hands out JDBC connections from one static DBCP BasicDataSource. getInstance lazily creates a
 * single shared DbBase. Each getConnection call reloads /config/dbconfig.properties from the
 * classpath, applies the driver, URL, credentials and pool sizes to the pool, and draws a
 * connection through a DataSourceConnectionFactory built over it.
 */
package com.dorridex.existabc.util;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.commons.dbcp.ConnectionFactory;
import org.apache.commons.dbcp.DataSourceConnectionFactory;

/**
 * <p>Description: 连接池管理</p>
 */

public class DbBase {
	
	private static BasicDataSource bds = new BasicDataSource();
	private static ConnectionFactory fac = null; 

	private static DbBase instance = null;
	  
	public static DbBase getInstance(){
		// The instance is created on the first call; the pool and the factory are static, so they
		// are shared whatever instance is used.
		if(instance == null){
			instance = new DbBase();
		}
		return instance;
	}
	public Connection getConnection(){
	    Properties props = new Properties();
	    try (InputStream in = this.getClass().getResourceAsStream("/config/dbconfig.properties")) { 
	    	
			// Loaded from the classpath resource /config/dbconfig.properties (also from a jar); if the
			// resource is missing, getResourceAsStream gives null and the resulting exception lands in
			// this catch. The stream is closed after loading.
			props.load(in);
	    } catch (Exception e){
	      System.err.println("不能读取属性文件config.properties. " +
	    		  "请确保config.properties在指定的路径中");
	    }

	    String driver = props.getProperty("driver");
	    String url = props.getProperty("url");
	    String username = props.getProperty("username");
	    String password = props.getProperty("password");
	    // Each of the four size keys must be present and hold an integer; a missing key gives null
	    // and parseInt then throws NumberFormatException.
	    int InitialSize = Integer.parseInt(props.getProperty("InitialSize"));
	    int MaxIdle = Integer.parseInt(props.getProperty("MaxIdle"));
	    int maxActive = Integer.parseInt(props.getProperty("maxActive"));
	    int MaxWait = Integer.parseInt(props.getProperty("MaxWait"));

	    Connection conn = null;
	    
	    
	    bds.setDriverClassName(driver); 
	    bds.setUrl(url); 
	    bds.setUsername(username); 
	    bds.setPassword(password);
	    bds.setInitialSize(InitialSize);
	    bds.setMaxIdle(MaxIdle);
	    bds.setMaxActive(maxActive);
	    bds.setMaxWait(MaxWait);
	    
	    fac = new DataSourceConnectionFactory(bds);
		try {
			// On a SQLException the stack trace is printed and the method returns null, so callers
			// must check the result.
			conn = fac.createConnection();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	    return conn;
	}
}
