/*
 * Static helpers the SDK uses for reading files, inspecting APKs, checking the network and
 * building report requests. The file readers differ in how they fail: readFile returns an empty
 * array, readFileBytes returns null, and readFileFully throws. buildRequest is the heaviest path.
 * It gathers app, client, device-id and stored values from ReportManager.INSTANCE, SettingsStore
 * and the shared AppContextHolder context, then serializes, compresses and encrypts them into a
 * PayloadMessage. The APK helpers read the package name and signing certificates straight from the
 * archive. isVpnActive and isProxyEnabled inspect network interfaces and Wi-Fi settings.
 */
package com.tencent.turingface.sdk.mfa;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.zip.ZipFile;

public class SystemUtils {
    /**
     * Any exception from close is ignored, and a null argument does nothing.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Reads the whole file into one array. Any failure, including a missing file, gives an empty
     * array rather than null.
     */
    public static byte[] readFile(String path) {
        File file = new File(path);
        RandomAccessFile randomAccessFile = null;
        byte[] bytes;
        try {
            randomAccessFile = new RandomAccessFile(file, "r");
            long length = randomAccessFile.length();
            int size = (int) length;
            // Guards the int cast: a length of 3,000,000,000 wraps to a negative int, the values
            // no longer match, and the file is reported as unreadable.
            if (size != length) {
                throw new IOException("");
            }
            bytes = new byte[size];
            randomAccessFile.readFully(bytes);
        } catch (Throwable e) {
            bytes = new byte[0];
        } finally {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bytes;
    }

    /**
     * Reports true as soon as any interface that is up, has at least one address, and is named
     * "tun" plus digits (such as tun0) is found. Errors while enumerating count as no VPN.
     */
    public static boolean isVpnActive() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaces != null) {
                for (NetworkInterface networkInterface : Collections.list(networkInterfaces)) {
                    if (networkInterface.isUp()) {
                        if (networkInterface.getInterfaceAddresses().size() != 0) {
                            if (networkInterface.getName().matches("tun\\d+")) {
                                return true;
                            }
                        } else {
                            continue;
                        }
                    }
                }
            }
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * Returns the APK's package name, first through PackageManager.getPackageArchiveInfo. If that
     * gives nothing, it parses the archive's binary AndroidManifest.xml and reads the "package"
     * attribute of the first child node. When both fail the result is null.
     */
    public static String getPackageNameFromApk(Context context, String apkPath) {
        String packageName;
        int sdkInt = 0;
        InputStream inputStream = null;
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            if (packageManager != null) {
                PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(apkPath, 0);
                if (packageArchiveInfo != null) {
                    packageName = packageArchiveInfo.packageName;
                } else {
                    packageName = null;
                }
            } else {
                packageName = null;
            }
        } catch (Throwable e) {
            packageName = null;
        }
        if (packageName != null) {
            return packageName;
        }
        // Fall back to reading the package attribute from the APK's manifest
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(apkPath);
            inputStream = zipFile.getInputStream(zipFile.getEntry("AndroidManifest.xml"));
            packageName =
                    new ManifestParser()
                            .parse(inputStream)
                            .getChildNodes()
                            .item(0)
                            .getAttributes()
                            .getNamedItem("package")
                            .getNodeValue();
        } catch (Throwable e) {
            // In this branch packageName is still null from the first attempt, so the caller
            // receives null after the zip resources are closed.
            com.tencent.turingcam.CommonUtils.closeQuietly(inputStream);
            try {
                AtomicReference<String> cachedValue = BuildInfo.cachedValue;
                try {
                    // If Build.VERSION.SDK cannot be parsed, sdkInt stays 0 and the explicit
                    // close() branch is used.
                    sdkInt = Integer.parseInt(Build.VERSION.SDK);
                } catch (Throwable ignored) {
                }
                // ZipFile implements Closeable only from API 19
                if (sdkInt >= Build.VERSION_CODES.KITKAT) {
                    com.tencent.turingcam.CommonUtils.closeQuietly(zipFile);
                } else {
                    zipFile.close();
                }
            } catch (Throwable ignored) {
            }
            return packageName;
        }
        com.tencent.turingcam.CommonUtils.closeQuietly(inputStream);
        try {
            AtomicReference<String> cachedValue = BuildInfo.cachedValue;
            try {
                sdkInt = Integer.parseInt(Build.VERSION.SDK);
            } catch (Throwable ignored) {
            }
            if (sdkInt >= Build.VERSION_CODES.KITKAT) {
                com.tencent.turingcam.CommonUtils.closeQuietly(zipFile);
            } else {
                zipFile.close();
            }
        } catch (Throwable ignored) {
        }
        return packageName;
    }

    /**
     * Depth-first delete that returns true for a path that is already gone. Children are deleted
     * first and their results are ignored. The return value is whether the top path itself was
     * removed, which fails if any child remained.
     */
    public static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            // listFiles returns null on an I/O error, and then no children are deleted before the
            // directory delete is attempted.
            if (listFiles != null) {
                for (File child : listFiles) {
                    deleteRecursively(child);
                }
            }
        } else {
            try {
                return file.delete();
            } catch (Throwable e) {
                return false;
            }
        }
        try {
            return file.delete();
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Assembles a ReportRequest carrying the single payload data under commandId, app info, cached
     * package info, client info, device ids and stored values. The request is packed under "req",
     * compressed and encrypted. Any failure during packing leaves the payload bytes null, and a
     * PayloadMessage is still returned.
     */
    public static ReportMessage buildRequest(int commandId, byte[] data) {
        ReportManager manager = ReportManager.INSTANCE;
        ReportRequest request = new ReportRequest();
        request.timestamp = System.currentTimeMillis();
        HashMap<Integer, byte[]> payloads = new HashMap<>();
        payloads.put(commandId, data);
        request.payloads = payloads;
        request.sequence = 0;
        AppInfo appInfo = new AppInfo();
        appInfo.appId = 84;
        appInfo.appIdText = "84";
        appInfo.appKey = "YOUR_APP_KEY";
        appInfo.sdkVersion =
                com.tencent.turingcam.CommonUtils.newBuilder("")
                        .append(com.tencent.turingcam.CommonUtils.VERSION)
                        .toString();
        appInfo.platform = 2;
        request.appInfo = appInfo;
        // Package info is built on the first call, kept on ReportManager.INSTANCE, and reused by
        // later requests.
        if (manager.packageInfoRequest == null) {
            manager.packageInfoRequest = new PackageInfoRequest();
            Context appContext;
            synchronized (AppContextHolder.class) {
                appContext = AppContextHolder.context;
            }
            PackageInfoRequest packageInfoRequest = manager.packageInfoRequest;
            String packageName = appContext.getPackageName();
            packageInfoRequest.packageName = packageName == null ? "" : packageName;
            // These defaults are used when the package lookup throws. A successful lookup gives a
            // string such as "2.3.1,231".
            String versionName = "0.0.0";
            int versionCode = 0;
            try {
                PackageInfo packageInfo =
                        appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), PackageManager.GET_SIGNATURES);
                versionName = packageInfo.versionName;
                versionCode = packageInfo.versionCode;
            } catch (Throwable e) {
            }
            manager.packageInfoRequest.version =
                    String.format("%s,%d", versionName, versionCode);
        }
        request.packageInfo = manager.packageInfoRequest;
        ClientInfo clientInfo = new ClientInfo();
        clientInfo.clientId = manager.config.getClientId();
        clientInfo.extra = null;
        clientInfo.channelId = manager.config.channelId;
        clientInfo.flags = 0;
        clientInfo.appVersion = manager.config.appVersion;
        clientInfo.buildNumber = manager.config.buildNumber;
        request.clientInfo = clientInfo;
        HashMap<Integer, String> deviceIds = new HashMap<>();
        Context context;
        synchronized (AppContextHolder.class) {
            context = AppContextHolder.context;
        }
        DeviceIdResult idResult;
        // A nonzero init error code replaces the provider query, so the ids come from
        // DeviceIdResult.fromError. Null ids are sent as "".
        int errorCode = InitStatus.getErrorCode();
        if (errorCode != 0) {
            idResult = DeviceIdResult.fromError(errorCode);
        } else {
            idResult = DeviceIdProvider.INSTANCE.query(context, true, 1);
        }
        deviceIds.put(1, idResult.primaryId == null ? "" : idResult.primaryId);
        deviceIds.put(
                6,
                TextUtils.isEmpty(manager.config.customData) ? "" : manager.config.customData);
        // Slot 4 is always sent empty.
        deviceIds.put(4, "");
        deviceIds.put(3, idResult.secondaryId == null ? "" : idResult.secondaryId);
        request.deviceIds = deviceIds;
        HashMap<Integer, String> storedValues = new HashMap<>();
        context = manager.config.getContext();
        HashMap<String, String> tssValues = new HashMap<>();
        HashSet<String> keys = new HashSet<>();
        // Key "701" holds underscore-separated slot keys. For example, "5_7" reads "TSS_5" and
        // "TSS_7" and places them in slots 5 and 7. The HashSet drops repeats, non-numeric keys
        // fail parseInt and are skipped, and null values are left out.
        String keyList = SettingsStore.getString(context, "701");
        if (!TextUtils.isEmpty(keyList)) {
            keys.addAll(Arrays.asList(keyList.split("_")));
        }
        for (String key : keys) {
            tssValues.put(key, SettingsStore.getString(context, "TSS_" + key));
        }
        for (String key : tssValues.keySet()) {
            try {
                int slot = Integer.parseInt(key);
                String value = tssValues.get(key);
                if (value != null) {
                    storedValues.put(slot, value);
                }
            } catch (Throwable e) {
            }
        }
        // These puts come after the TSS loop, so slots 2, 3 and 4 always take these values even if
        // the key list named the same slots.
        storedValues.put(2, SettingsStore.getString(manager.config.getContext(), "602"));
        storedValues.put(3, SettingsStore.getString(manager.config.getContext(), "702"));
        storedValues.put(4, SettingsStore.getString(manager.config.getContext(), "703"));
        request.storedValues = storedValues;
        String serviceName = ReportManager.SERVICE_NAME;

        byte[] bytes = null;
        try {
            PacketBuilder packetBuilder = new PacketBuilder();
            PacketHeader header = packetBuilder.header;
            header.serviceName = serviceName;
            header.functionName = serviceName;
            packetBuilder.put("req", request);
            byte[] compressed = com.tencent.turingcam.CommonUtils.compress(packetBuilder.encode());
            // A null from compress is turned into an exception. The catch below then leaves bytes
            // null.
            if (compressed == null) {
                throw new RuntimeException("compress data fail");
            }
            bytes = com.tencent.turingcam.CommonUtils.encrypt(
                    compressed, com.tencent.turingcam.CommonUtils.getKey());
        } catch (Exception e) {
        }
        return new PayloadMessage(new Payload(bytes));
    }

    /**
     * Reads at most maxLength bytes from the start of the file. It returns null for a missing
     * file, for zero bytes read, or on any error. A shorter file gives an array trimmed to its
     * size: with maxLength 4096, a 100-byte file returns 100 bytes.
     */
    public static byte[] readFileBytes(String path, int maxLength) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        FileInputStream inputStream = null;
        byte[] bytes;
        try {
            inputStream = new FileInputStream(file);
            bytes = new byte[maxLength];
            int total = 0;
            while (true) {
                // Each read asks only for the room left in the buffer, so total can never pass
                // maxLength.
                int read = inputStream.read(bytes, total, maxLength - total);
                if (read == -1) {
                    break;
                }
                total += read;
                if (total >= maxLength) {
                    break;
                }
            }
            if (total == 0) {
                com.tencent.turingcam.CommonUtils.closeQuietly(inputStream);
                return null;
            } else if (total < maxLength) {
                byte[] trimmed = new byte[total];
                System.arraycopy(bytes, 0, trimmed, 0, total);
                bytes = trimmed;
            }
            com.tencent.turingcam.CommonUtils.closeQuietly(inputStream);
            return bytes;
        } catch (Throwable e) {
            com.tencent.turingcam.CommonUtils.closeQuietly(inputStream);
            return null;
        }
    }

    /**
     * True when the JVM proxy properties name a host and the port is not "-1". Otherwise it is
     * true when the current Wi-Fi network's saved configuration uses STATIC or PAC proxy settings.
     * Missing permission, no association (network id -1), or any lookup failure gives false.
     */
    public static boolean isProxyEnabled(Context context) {
        if (!TextUtils.isEmpty(System.getProperty("http.proxyHost"))
                && !TextUtils.equals(System.getProperty("http.proxyPort"), "-1")) {
            return true;
        }
        WifiManager wifiManager = (WifiManager)
                context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (com.tencent.turingcam.CommonUtils.checkPermission(context, Manifest.permission.ACCESS_WIFI_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        WifiInfo wifiInfo;
        try {
            wifiInfo = wifiManager.getConnectionInfo();
        } catch (Throwable e) {
            return false;
        }
        if (wifiInfo == null || wifiInfo.getNetworkId() == -1) {
            return false;
        }
        List<WifiConfiguration> list = null;
        try {
            list = wifiManager.getConfiguredNetworks();
        } catch (Throwable e) {
        }
        if (list == null) {
            return false;
        }
        int networkId = wifiInfo.getNetworkId();
        Iterator<WifiConfiguration> it = list.iterator();
        while (it.hasNext()) {
            WifiConfiguration wifiConfiguration = it.next();
            // Only the first configuration with the current network id decides the result. After
            // it, the loop returns either way.
            if (wifiConfiguration.networkId == networkId) {
                Object proxySettings;
                try {
                    Method method =
                            ReflectUtils.findMethod(WifiConfiguration.class, "getProxySettings");
                    if (method != null) {
                        proxySettings = method.invoke(wifiConfiguration);
                    } else {
                        proxySettings = null;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    proxySettings = null;
                }
                Object settingValue = ReflectUtils.getStaticFieldValue(
                        "android.net.IpConfiguration$ProxySettings", "STATIC");
                // Proxy settings are enum constants read by reflection, so they are compared by
                // identity. A null from either lookup never matches.
                if (settingValue != null && settingValue == proxySettings) {
                    return true;
                }
                settingValue =
                        ReflectUtils.getStaticFieldValue(
                                "android.net.IpConfiguration$ProxySettings", "PAC");
                return settingValue != null && settingValue == proxySettings;
            }
        }
        return false;
    }

    /**
     * Returns the hex-encoded certificates that signed the archive's AndroidManifest.xml entry.
     * Errors while reading give an empty list, while a failure to open the archive is thrown to
     * the caller. The JarFile is closed in finally either way.
     */
    public static List<String> getApkCertificates(File file) throws IOException {
        List<String> hexCertificates = new ArrayList<>();
        JarFile jarFile = new JarFile(file);
        try {
            Certificate[] certificates =
                    readCertificates(jarFile, jarFile.getJarEntry("AndroidManifest.xml"), new byte[8192]);
            if (certificates != null) {
                for (Certificate certificate : certificates) {
                    hexCertificates.add(
                            com.tencent.turingcam.CommonUtils.toHex(certificate.getEncoded()));
                }
            }
        } catch (Exception e) {
        } finally {
            jarFile.close();
        }
        return hexCertificates;
    }

    /**
     * Reads the entry to its end through the caller's buffer and then asks it for its
     * certificates. It returns null on an I/O error or when the entry is null.
     */
    public static Certificate[] readCertificates(JarFile jarFile, JarEntry entry, byte[] buffer) {
        Certificate[] certificates = null;
        InputStream inputStream = null;
        try {
            inputStream = jarFile.getInputStream(entry);
            // The entry must be read completely before its certificates are available
            while(true) {
                int n = inputStream.read(buffer, 0, buffer.length);
                if(-1 == n) {
                    break;
                }
            }
            if(null != entry) {
                certificates = entry.getCertificates();
            }
        }
        catch (IOException e) {
            return null;
        } finally {
            if(null != inputStream) {
                try {
                    inputStream.close();
                }catch (IOException e2) {
                }
            }
        }
        return certificates;
    }

    /**
     * Reads the whole file through a 4096-byte buffer into a stream presized with available().
     * Open or read errors propagate to the caller after both streams are closed.
     */
    public static byte[] readFileFully(String path) throws Throwable {
        ByteArrayOutputStream outputStream = null;
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(path);
            outputStream = new ByteArrayOutputStream(inputStream.available());
            byte[] buffer = new byte[4096];
            while (true) {
                int read = inputStream.read(buffer);
                if (-1 == read) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            byte[] bytes = outputStream.toByteArray();
            if (null == bytes) {
                bytes = "".getBytes();
            }
            return bytes;
        } finally {
            com.tencent.turingcam.CommonUtils.closeQuietly(inputStream);
            com.tencent.turingcam.CommonUtils.closeQuietly(outputStream);
        }
    }

}
