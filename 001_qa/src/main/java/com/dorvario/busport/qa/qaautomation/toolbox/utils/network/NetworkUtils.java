/*
 * Reads the machine's network setup through NetworkInterface and InetAddress and turns it into log
 * lines, an HTML report, host strings and socket addresses. findNetwork picks one local address.
 * It dispatches on a prefix either to an interface-name search or to an address-mask search, whose
 * regex comes from getHostRegexPattern, and it falls back to the local host. isIPAdress is the
 * IPv4 test shared by the HTML report and getLocalIPv4Adresses. Other helpers split identifiers of
 * the form service.server.host:port and copy a selected proxy into JVM system properties.
 */
package com.dorvario.busport.qa.qaautomation.toolbox.utils.network;

import com.dorvario.busport.qa.qaautomation.toolbox.utils.abstractutils.AbstractUtils;

import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketException;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Classe pour gérer les paramétres Réseaux
 */
public class NetworkUtils extends AbstractUtils
{
	/**
	 * HTML fragments for ipConfigHtml. Each header constant opens a one-row table with a bold
	 * label cell and an open value cell, which TD_TR_TABLE later closes.
	 */
	private static final String BR = "<br>";
	private static final String TABLE = "</table>";
	private static final String B_TD_TR = "</b></td></tr>";
	private static final String TD_TR = "</td></tr>";
	private static final String TABLE_TR_TD_B_RMI_SERVER_HOST_NAME_B_TD_TD = "<table><tr><td><b>RMI server host name</b></td><td>";
	private static final String TABLE_TR_TD_B_IP_ADDRESS_B_TD_TD = "<table><tr><td><b>IP address</b></td><td>";
	private static final String TABLE_TR_TD_B_MAC_ADDRESS_B_TD_TD = "<table><tr><td><b>MAC address</b></td><td>";
	private static final String TABLE_TR_TD_B_LOCAL_HOST_NAME_B_TD_TD = "<table><tr><td><b>Local host name</b></td><td>";
	private static final String TD_TR_TABLE = "</td></tr></table>";

	/** Logger */
	protected static Logger logger = Logger.getLogger(NetworkUtils.class);

	public static void ipConfig()
	{
		try
		{

			// Failures from getLocalHost or interface enumeration are caught and logged at the
			// end, so this method never throws them. Output stops at the first failure.
			logger.info("Default IP adress: " + InetAddress.getLocalHost());
			logger.info("------------------------------------------");

			Enumeration<NetworkInterface> e = NetworkInterface.getNetworkInterfaces();
			while (e.hasMoreElements())
			{
				NetworkInterface ni = e.nextElement();

				logger.info("Net interface : " + ni.getDisplayName());
				logger.info("Name          : " + ni.getName());
				logger.info("MTU           : " + ni.getMTU());
				logger.info("Loopback      : " + ni.isLoopback());
				logger.info("PTP           : " + ni.isPointToPoint());
				logger.info("UP            : " + ni.isUp());
				logger.info("Virtual       : " + ni.isVirtual());

				Enumeration<InetAddress> sub = ni.getInetAddresses();
				while (sub.hasMoreElements())
				{
					InetAddress ip = sub.nextElement();
					logger.info("-> IP address : " + ip.toString());
					logger.info("   Any        : " + ip.isAnyLocalAddress());
					logger.info("   Link       : " + ip.isLinkLocalAddress());
					logger.info("   Multicast  : " + ip.isMulticastAddress());
				}
				logger.info("------------------------------------------");

			}

		} catch (SocketException | UnknownHostException exception)
		{
			logger.error(exception.getMessage(), exception);
		}

	}

	/**
	 * Lit le flag jnlp.activemq.keepalive.flag (true par defaut).
	 */
	public static boolean isKeepAlive()
	{
		String keepAlive = System.getProperty("jnlp.activemq.keepalive.flag", "true");
		// Only the exact string "true" gives true. An absent property defaults to "true", while
		// "TRUE" or "yes" give false.
		return "true".equals(keepAlive);
	}

	/**
	 * Positionne les proxies HTTP, HTTPS et FTP de la JVM d'après les proxies systéme retenus pour l'URI donnée.
	 */
	public static void setProxyPropertiesForHTTP(URI baseURI, Logger logger)
	{

		// Récupération au niveau de la JVM
		System.setProperty("java.net.useSystemProxies", "true");
		// The system-proxy flag is set before the default selector is asked for the proxies that
		// apply to this URI.
		List<Proxy> proxies = ProxySelector.getDefault().select(baseURI);

		// Every proxy that has an address writes the same six properties, so the last such proxy
		// in the list wins.
		for (Proxy proxy : proxies)
		{
			logger.info("Proxy " + proxy.type() + ": " + proxy.toString());
			InetSocketAddress proxyAddr = (InetSocketAddress) proxy.address();
			// A DIRECT proxy has no address, so it is logged and skipped without touching the
			// properties.
			if (proxyAddr == null)
			{
				logger.info("No adress defined for proxy");
				continue;
			}

			// Positionnement des proxies pour la JVM
			logger.info("Proxy hostname: " + proxyAddr.getHostName());
			logger.info("Proxy port: " + proxyAddr.getPort());
			// The same host and port are used for HTTP, HTTPS and FTP.
			System.setProperty("http.proxyHost", proxyAddr.getHostName());
			System.setProperty("http.proxyPort", String.valueOf(proxyAddr.getPort()));

			System.setProperty("https.proxyHost", proxyAddr.getHostName());
			System.setProperty("https.proxyPort", String.valueOf(proxyAddr.getPort()));

			System.setProperty("ftp.proxyHost", proxyAddr.getHostName());
			System.setProperty("ftp.proxyPort", String.valueOf(proxyAddr.getPort()));
		}
	}

	public static String getMacAddress()
	{
		try
		{
			InetAddress ip = InetAddress.getLocalHost();
			// Any exception, including one from the interface lookup or from getLocalHost, falls
			// through to "Not defined".
			NetworkInterface network = NetworkInterface.getByInetAddress(ip);
			byte[] mac = network.getHardwareAddress();
			if (mac == null)
			{
				// An interface with no hardware address gives this fixed dashed string instead of
				// the formatted bytes.
				return "00-00-00-00-00-00";
			}
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < mac.length; i++)
			{
				// Each byte becomes two uppercase hex digits, with a dash between bytes but not
				// after the last. A negative byte such as (byte) 0xAB prints as "AB", so {0x0A,
				// 0xAB} gives "0A-AB".
				sb.append(String.format("%02X%s", mac[i], (i < mac.length - 1) ? "-" : ""));
			}
			return sb.toString();
		} catch (Exception exception)
		{
			return "Not defined";

		}
	}

	/**
	 * Remplace <code>localhost</code> par l'adresse machine.
	 */
	public static String formatHostname(String hostname)
	{
		// The comparison is case-sensitive, so only null or exactly "localhost" is replaced.
		// "LOCALHOST" is returned as given.
		return (hostname == null || hostname.compareTo("localhost") == 0 ? getHostAddress() : hostname);
	}

	public static String getHostAddress()
	{
		try
		{
			// Returns the textual IP of the local host. On failure it logs the error and returns
			// "localhost".
			return InetAddress.getLocalHost().getHostAddress();
		} catch (Exception exception)
		{
			logger.error(exception.getMessage(), exception);
			return "localhost";
		}
	}

	@Deprecated
	public static String ipConfigHtml() throws SocketException, UnknownHostException
	{
		StringBuilder builder = new StringBuilder();
		// Unlike ipConfig, exceptions from getLocalHost and from interface enumeration propagate
		// to the caller here.
		builder.append(TABLE_TR_TD_B_LOCAL_HOST_NAME_B_TD_TD + InetAddress.getLocalHost() + TD_TR_TABLE);
		builder.append(TABLE_TR_TD_B_MAC_ADDRESS_B_TD_TD + getMacAddress() + TD_TR_TABLE);
		builder.append(TABLE_TR_TD_B_IP_ADDRESS_B_TD_TD + getHostAddress() + TD_TR_TABLE);
		builder.append(TABLE_TR_TD_B_RMI_SERVER_HOST_NAME_B_TD_TD + System.getProperty("java.rmi.server.hostname")
				+ TD_TR_TABLE);
		builder.append(BR);
		// One table per interface, listing its properties followed by a block of rows for each of
		// its addresses.
		Enumeration<NetworkInterface> e = NetworkInterface.getNetworkInterfaces();
		while (e.hasMoreElements())
		{
			builder.append("<table>");
			NetworkInterface ni = e.nextElement();
			builder.append("<tr><td><u><b>Network interface</b></u></td><td><u><b>"
					+ ni.getDisplayName() + "</b></u></td></tr>");
			builder.append("<tr><td>&nbsp;Name</td><td>" + ni.getName() + TD_TR);
			builder.append("<tr><td>&nbsp;MTU</td><td>" + ni.getMTU() + TD_TR);
			builder.append("<tr><td>&nbsp;Loopback</td><td>" + ni.isLoopback() + TD_TR);
			builder.append("<tr><td>&nbsp;PTP</td><td >" + ni.isPointToPoint() + TD_TR);
			builder.append("<tr><td>&nbsp;UP</td><td>" + ni.isUp() + TD_TR);
			builder.append("<tr><td>&nbsp;Virtual</td><td>" + ni.isVirtual() + TD_TR);
			Enumeration<InetAddress> sub = ni.getInetAddresses();

			while (sub.hasMoreElements())
			{
				InetAddress ip = sub.nextElement();
				// isIPAdress is true only for dotted IPv4 text, so IPv4 address values are shown
				// in bold and IPv6 ones are not.
				if (isIPAdress(ip))
				{
					builder.append("<tr><td><b>&nbsp;Inet address</b></td><td><b>" + ip.toString()
							+ B_TD_TR);
				} else
				{
					builder.append("<tr><td><b>&nbsp;Inet address</b></td><td>" + ip.toString() + TD_TR);
				}
				builder.append("<tr><td>&nbsp;&nbsp;Host name</td><td>"
						+ ip.getHostName() + TD_TR);
				builder.append("<tr><td>&nbsp;&nbsp;Host address</td><td>"
						+ ip.getHostAddress() + TD_TR);
				builder.append("<tr><td>&nbsp;&nbsp;Canonical host name</td><td>"
						+ ip.getCanonicalHostName() + TD_TR);
				builder.append("<tr><td>&nbsp;&nbsp;Any</td><td>" + ip.isAnyLocalAddress() + TD_TR);
				builder.append("<tr><td>&nbsp;&nbsp;Link</td><td>" + ip.isLinkLocalAddress() + TD_TR);
				builder.append("<tr><td>&nbsp;&nbsp;Multicast</td><td>"
						+ ip.isMulticastAddress() + TD_TR);
				builder.append("<tr><td>&nbsp;&nbsp;Loopback</td><td>"
						+ ip.isLoopbackAddress() + TD_TR);
			}
			builder.append(TABLE);
		}

		builder.append(BR);
		builder.append(BR);
		return builder.toString();
	}

	public static boolean isIPAdress(InetAddress p_address)
	{
		String ipAddressPattern = "^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\" +
				".([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\" +
				".([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\" +
				".([01]?\\d\\d?|2[0-4]\\d|25[0-5])$";
		boolean matchs = p_address.getHostAddress().matches(ipAddressPattern);
		return matchs;

	}

	/**
	 * se base sur le masque réseau pour contruire la regex : chaque octet à 0 accepte toute valeur.
	 */
	public static String getHostRegexPattern(String nerwork)
	{
		// A null network gives a null pattern.
		if (nerwork == null)
		{
			return null;
		}
		boolean addPoint = false;
		String[] parse = nerwork.split("\\.");
		String mask = "";
		for (int i = 0; i < parse.length; i++)
		{
			String num = parse[i];
			if (addPoint)
			{
				mask += ("\\" + ".");
			}
			if (num.compareTo("0") == 0)
			{
				mask += "(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)";
			} else
			{
				mask += num;
			}
			addPoint = true;
		}
		return mask;
	}

	/**
	 * Recherche l'adresse locale correspondant au masque (préfixes name:, dns: ou adress:), à défaut l'adresse
	 * <code>localhost</code>.
	 */
	public static InetAddress findNetwork(String networkMask, boolean mustHave) throws SocketException, UnknownHostException
	{
		InetAddress inetAddress = null;

		// A null or blank mask skips the search and returns the local host address.
		if (networkMask != null && networkMask.trim().length() > 0)
		{
			// "name:" and "dns:" both lead to the same interface display-name search. Any other
			// mask, with or without "adress:", is treated as an address mask. replace removes
			// every occurrence of the prefix text, not only the leading one.
			if (networkMask.startsWith("name:"))
			{
				inetAddress = findByHostNameMask(networkMask.replace("name:", ""));
			} else
			{
				if (networkMask.startsWith("dns:"))
				{
					inetAddress = findByHostNameMask(networkMask.replace("dns:", ""));
				} else
				{
					inetAddress = findByHostAdressMask(networkMask.replace("adress:", ""));
				}
			}

			if (inetAddress == null)
			{
				if (mustHave)
				{
					// ConnectException is a SocketException, which keeps it within the declared
					// throws. Without mustHave, a failed search falls back to the local host.
					throw new ConnectException("Could not reach network " + networkMask);
				}
				inetAddress = InetAddress.getLocalHost();
			}

		} else
		{
			inetAddress = InetAddress.getLocalHost();
		}
		return inetAddress;

	}

	private static InetAddress findByHostAdressMask(String networkMask) throws SocketException
	{
		// Pattern.compile throws if the mask is null, because the pattern is null in that case.
		String pattern = NetworkUtils.getHostRegexPattern(networkMask);
		Pattern check = Pattern.compile(pattern);
		Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
		while (enumeration.hasMoreElements())
		{
			NetworkInterface networkInterface = enumeration.nextElement();
			Enumeration<InetAddress> inets = networkInterface.getInetAddresses();

			while (inets.hasMoreElements())
			{
				InetAddress inetAddress = inets.nextElement();
				Matcher matcher = check.matcher(inetAddress.getHostAddress());
				// Returns the first address, in interface enumeration order, whose whole host
				// address matches the pattern, or null if none does.
				if (matcher.matches())
				{
					return inetAddress;
				}
			}
		}
		return null;
	}

	public static Collection<InetAddress> getLocalIPv4Adresses() throws SocketException
	{
		List<InetAddress> liste = new ArrayList<InetAddress>();

		Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
		while (enumeration.hasMoreElements())
		{
			NetworkInterface networkInterface = enumeration.nextElement();
			// Only interfaces that are up count. Loopback and non-IPv4 addresses are dropped, and
			// an empty list means none were found.
			if (networkInterface.isUp())
			{
				Enumeration<InetAddress> inets = networkInterface.getInetAddresses();

				while (inets.hasMoreElements())
				{
					InetAddress inetAddress = inets.nextElement();
					if (!inetAddress.isLoopbackAddress() && isIPAdress(inetAddress))
					{
						liste.add(inetAddress);
					}
				}

			}
		}
		return liste;
	}

	private static InetAddress findByHostNameMask(String networkMask) throws SocketException
	{
		networkMask = networkMask.toLowerCase();
		Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();

		while (enumeration.hasMoreElements())
		{
			NetworkInterface networkInterface = enumeration.nextElement();
			// The match is a case-insensitive substring of the display name, so "ETH" matches
			// "eth0". An interface that matches but has no site-local address does not stop the
			// search.
			boolean match = networkInterface.getDisplayName().toLowerCase().contains(networkMask);
			if (match)
			{
				Enumeration<InetAddress> inets = networkInterface.getInetAddresses();

				while (inets.hasMoreElements())
				{
					InetAddress inetAddress = inets.nextElement();
					if (inetAddress.isSiteLocalAddress())
					{
						return inetAddress;
					}
				}
			}
		}

		return null;
	}

	public static InetSocketAddress getInetSocketAddress(String url)
	{
		String[] array = url.trim().split(":");
		// Expects "host:port" after trimming, for example "server:8080". The port is parsed as an
		// int, and the InetSocketAddress constructor tries to resolve the host name.
		return new InetSocketAddress(array[0], Integer.parseInt(array[1]));
	}

	/**
	 * recherche pardifaut le 1er element (0)
	 */
	public static String getServiceNameFromId(String id)
	{
		// For "svc.srv1.host:9000" this returns "svc".
		String[] array = id.split("\\.");
		return array[0];
	}

	/**
	 * recherche pardifaut le 2eme element (1)
	 */
	public static String getServerIdFromId(String id)
	{
		// For "svc.srv1.host:9000" this returns "srv1". An id with no dot has no second element.
		String[] array = id.split("\\.");
		return array[1];
	}

	/**
	 * Retire les deux premiers éléments de l'identifiant puis lit hote:port.
	 */
	public static InetSocketAddress getLocationFromId(String id)
	{
		String tmpId = id;
		int i = id.indexOf(".");
		if (i > 0)
		{
			tmpId = id.substring(i + 1, id.length());
		}
		i = tmpId.indexOf(".");
		if (i > 0)
		{
			tmpId = tmpId.substring(i + 1, tmpId.length());
		}

		// The rest is split on colons, and the first two parts become host and port.
		String[] array = tmpId.split(":");
		return new InetSocketAddress(array[0], Integer.parseInt(array[1]));
	}
}
