package com.dorvario.busport.qa.qaautomation.service.device;

import com.dorvario.busport.qa.qaautomation.common.constants.TypeOS;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.core.bean.context.RunSettings;
import com.dorvario.busport.qa.qaautomation.core.bean.device.Device;
import com.dorvario.busport.qa.qaautomation.service.system.ShellService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/*
 * Cette classe a pour objectif d'organiser la récupération et la structuration de toutes les informations liées aux devices.
 */
public class DeviceService {

	/**
	 * Logger.
	 */
	protected static Logger         logger  = Logger.getLogger(DeviceService.class);

	/**
	 * Construction de la liste des devices à tester selon la configurtaion et le context
	 *
	 * 1. Si des devices sont définis dans les prop, on les utilise 2. Si des devices sont pluggés, on les utilise
	 *
	 * @return List<Device>
	 * @param runContext
	 */
	public List<Device> buildDeviceListFromContext(final AbstractRunContext runContext) throws Exception {

		// Check de sécurité
		final RunSettings runSettings = this.checkRunContext(runContext);

		List<Device> devices = new ArrayList<Device>();

		// Etape 1. Récupérer la liste des devices de conf
		boolean tbc = true;

		// on vérifie si des devices sont définis en dur dans le fichier de conf
		try {
			// Any exception along this chain is logged and leaves an empty list, so detection
			// below can still run.
			devices = runContext.getContext().getRunSettings().getApplication().getApp().getLocal().getDevices();
			if (devices == null) {
				devices = new ArrayList<Device>();
			} else if (!devices.isEmpty()) {
				tbc = false;
			}

		} catch (Exception e) {
			logger.error("pas de devices définis dans la conf");
		}

		// on regarde dans les périphériques connectés ( si activé)
		if (tbc) {
			try {
				// si le flag de détection automatique est activé, on va auto-détecter les devices sur lesquels éxécuter les cas de
				// tests
				if (runSettings.getFeatureFlipping().isAutoDetect()) {
					devices = this.getPluggedDevices(runContext);
				}
				if (!devices.isEmpty()) {
					tbc = false;
				}
			} catch (Exception e) {
				// If detection fails part way, devices keeps its earlier value, which is the empty
				// list.
				logger.error("issue durant la phase de détection automatique, on passe à une version par défaut");
			}
		}
		return devices;
	}

	/**
	 * Récupérer les devices actuelements plugger sur leposte.
	 *
	 * @return
	 * @throws Exception
	 */
	private List<Device> getPluggedDevices(final AbstractRunContext runContext) throws Exception {

		// Each command is put on the run context first; the shell service then runs it, and the
		// result is read back as one string per output line.
		ShellService service = new ShellService();

		// on récupère les udis des ios
		runContext.setCmdToLaunch("/usr/local/bin/idevice_id -l");
		List<String> list = service.getResultCommandeShell(runContext);
		// Every command is followed by a fixed pause. With 2 iOS and 1 Android device this adds 5
		// + 2 × 8 + 5 + 9 = 35 seconds.
		Thread.sleep(5000);

		List<Device> devices = new ArrayList<Device>();
		Device device = null;

		for (final String string : list) {
			device = new Device();
			device.setUdid(string);

			// on récupère le nom du device
			runContext.setCmdToLaunch("/usr/local/bin/ideviceinfo -k DeviceName -u " + device.getUdid());
			final List<String> list1 = service.getResultCommandeShell(runContext);
			Thread.sleep(3000);
			// An empty output makes get(0) throw, which ends detection for all devices.
			device.setDevice(list1.get(0));

			// on récupère la version d'os
			runContext.setCmdToLaunch("/usr/local/bin/ideviceinfo -k ProductVersion -u " + device.getUdid());
			final List<String> list2 = service.getResultCommandeShell(runContext);
			Thread.sleep(5000);
			device.setOsVersion(list2.get(0));

			device.setPlatformOs(TypeOS.IOS.getOs());
			devices.add(device);
		}

		// on récupère les Udid des android
		runContext.setCmdToLaunch("/usr/local/bin/adb devices");
		list = service.getResultCommandeShell(runContext);
		Thread.sleep(5000);
		// adb prints a heading line first and a blank line last. Fewer than two lines makes these
		// removals throw.
		list.remove(0);// on enleve la premiere ligne
		list.remove(list.size() - 1);// on enleve la derniere ligne
		for (final String string : list) {
			device = new Device();
			// Each remaining adb line is the serial, a tab, then the state; only the serial is
			// kept.
			device.setUdid(string.split("\t")[0]);

			// on récupère le nom du device

			runContext.setCmdToLaunch("/usr/local/bin/adb -s " + device.getUdid() + " shell getprop ro.config.marketing_name");
			final List<String> list1 = service.getResultCommandeShell(runContext);
			Thread.sleep(4000);
			device.setDevice(list1.get(0));

			// on récupère la version d'os

			runContext.setCmdToLaunch("/usr/local/bin/adb -s " + device.getUdid() + " shell getprop ro.build.version.release");
			final List<String> list2 = service.getResultCommandeShell(runContext);
			Thread.sleep(5000);
			device.setOsVersion(list2.get(0));

			device.setPlatformOs(TypeOS.ANDROID.getOs());
			devices.add(device);
		}

		return devices;
	}

	/**
	 * Contrôle de la cohérence du contexte d'éxécution de tests.
	 *
	 * @param runContext
	 * @throws Exception
	 */
	private RunSettings checkRunContext(final AbstractRunContext runContext) throws Exception {

		// Etape 1.
		if (runContext == null) {
			// The checks run in this order so that each one can dereference what the one before
			// proved non-null.
			throw new Exception("Le contexte d'exécution  est null, l'application est stoppée");
		}
		// Etape 2.
		if (runContext != null && runContext.getContext() == null) {
			throw new Exception("Le contexte d'exécution est null, l'application est stoppée");
		}
		// Etape 3.
		if (runContext.getContext().getRunSettings() == null) {
			throw new Exception("Le contexte d'exécution est null, l'application est stoppée");
		}
		final RunSettings runSettings = runContext.getContext().getRunSettings();

		return runSettings;
	}
}
