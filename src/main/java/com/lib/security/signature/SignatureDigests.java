package com.lib.security.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;

/**
 * Android 应用签名摘要计算工具类
 * 
 * 该类提供了计算 Android 应用签名摘要的方法，支持 MD5、SHA-1 和 SHA-256 算法。
 * 签名摘要可用于应用完整性校验、签名验证等安全相关功能。
 * 
 * 功能特性：
 * - 支持多种哈希算法（MD5、SHA-1、SHA-256）
 * - 自动处理 Android 包签名信息的获取和解析
 * - 提供统一的摘要计算接口
 */
public final class SignatureDigests {
  /**
   * MD5 哈希算法常量
   * 安全性较低，但计算速度快，适用于一般完整性校验
   */
  public static final String MD5_ALGORITHM = "MD5";
  
  /**
   * SHA-1 哈希算法常量
   * 中等安全性，被广泛使用但已不推荐用于高安全场景
   */
  public static final String SHA1_ALGORITHM = "SHA-1";
  
  /**
   * SHA-256 哈希算法常量
   * 高安全性，推荐用于安全敏感的场景
   */
  public static final String SHA256_ALGORITHM = "SHA-256";

  /**
   * 获取当前应用的 MD5 签名摘要
   * 
   * @param context Android 应用上下文
   * @return 返回当前应用的 MD5 签名摘要字符串，如果获取失败则返回 null
   */
  public static String getMd5(Context context) {
    // The digest is of this app's own package, computed over its first signer.
    return computeSignatureDigest(context, context.getPackageName(), MD5_ALGORITHM);
  }

  /**
   * 获取当前应用的 SHA-1 签名摘要
   * 
   * @param context Android 应用上下文
   * @return 返回当前应用的 SHA-1 签名摘要字符串，如果获取失败则返回 null
   */
  public static String getSha1(Context context) {
    return computeSignatureDigest(context, context.getPackageName(), SHA1_ALGORITHM);
  }

  /**
   * 获取当前应用的 SHA-256 签名摘要
   * 
   * @param context Android 应用上下文
   * @return 返回当前应用的 SHA-256 签名摘要字符串，如果获取失败则返回 null
   */
  public static String getSha256(Context context) {
    return computeSignatureDigest(context, context.getPackageName(), SHA256_ALGORITHM);
  }

  /**
   * 计算签名的摘要值
   * 
   * 将签名字节数组转换为指定哈希算法的摘要字符串，
   * 并将每个字节转换为十六进制表示，用冒号分隔。
   * 
   * @param sign Android 包签名对象
   * @param algorithm 哈希算法名称（MD5、SHA-1 或 SHA-256）
   * @return 返回十六进制格式的摘要字符串，如 "12:34:56:78"
   */
  private static String digestSignature(android.content.pm.Signature sign, String algorithm) {
    // 获取签名的字节数组表示
    byte[] signature = sign.toByteArray();
    logBytes("sign " + algorithm, signature);

    try {
      // 创建指定算法的消息摘要实例
      MessageDigest digest = MessageDigest.getInstance(algorithm);
      if (digest != null) {
        // 计算签名字节的哈希摘要
        digest.update(signature);
        byte[] digestBytes = digest.digest();
        logBytes("digest " + algorithm, digestBytes);
        
        // 使用 StringBuilder 构建十六进制字符串
        // 预估容量：每字节2个十六进制字符 + 分隔符
        StringBuilder hexString = new StringBuilder(digestBytes.length * 2 + (digestBytes.length - 1));
        
        // Capacity is 2 hex digits per byte plus separators. SHA-256 has 32 bytes, giving 64 + 31
        // = 95 characters; MD5 gives 47 and SHA-1 gives 59.
        for (int i = 0; i < digestBytes.length; i++) {
          // 将字节转换为无符号整数并转为十六进制字符串
          String appendString = Integer.toString(digestBytes[i] & 0xff, 16);
          
          // 确保每个字节都用两位十六进制表示（补零）
          if (appendString.length() == 1) {
            // Masking with 0xff makes bytes unsigned, so -1 becomes "ff". Single digits are
            // padded, so 0x0A becomes "0a".
            hexString.append("0");
          }
          hexString.append(appendString);
          
          // 在字节之间添加冒号分隔符（最后一个字节除外）
          if (i != digestBytes.length - 1) {
            hexString.append(":");
          }
        }
        // Upper-casing happens once at the end, giving output such as "0A:FF:1C".
        return hexString.toString().toUpperCase();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // A hashing failure yields an empty string. Only a missing signature gives null from
    // computeSignatureDigest.
    return "";
  }

  /**
   * 调试用的占位方法，不做任何处理
   * 
   * @param description 描述信息
   * @param bytes 要记录的字节数组
   */
  private static void logBytes(String description, byte[] bytes) {
  }

  /**
   * 计算指定应用的签名摘要
   * 
   * 这是签名计算的核心方法，根据指定的包名和算法类型，
   * 获取相应的签名信息并计算摘要。
   * 
   * @param context Android 应用上下文
   * @param packageName 目标应用的包名
   * @param algorithm 使用的哈希算法（MD5、SHA-1 或 SHA-256）
   * @return 返回签名摘要字符串，如果失败则返回 null
   */
  public static String computeSignatureDigest(final Context context,
                                              final String packageName,
                                              final String algorithm) {
    String signDigest = null;
    
    // A null algorithm throws NullPointerException here. Any other unlisted name returns null
    // without querying PackageManager.
    switch (algorithm) {
      // 支持 MD5、SHA-1 和 SHA-256 算法
      case MD5_ALGORITHM:
      case SHA1_ALGORITHM:
      case SHA256_ALGORITHM: {
        // 获取包签名信息
        android.content.pm.Signature[] signs = getPackageSignatures(context, packageName);
        if (signs != null) {
          // 使用第一个签名计算摘要
          if (signs.length != 0) {
            // Only the first signature is digested. Additional signers are ignored.
            signDigest = digestSignature(signs[0], algorithm);
          }
        }
        break;
      }
    }
    return signDigest;
  }

  /**
   * 获取指定应用的签名信息
   * 
   * 该方法使用 PackageManager 以 GET_SIGNATURES 标志获取应用的签名信息。
   * 
   * @param context Android 应用上下文
   * @param packageName 目标应用的包名
   * @return 返回包签名数组，如果获取失败则返回 null
   */
  private static android.content.pm.Signature[] getPackageSignatures(final Context context, final String packageName) {
    try {
      // 使用 PackageManager 获取包信息，包含签名信息
      PackageManager pm = context.getPackageManager();
      // A package that is not installed throws NameNotFoundException, which is caught below and
      // turned into null.
      PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
      return packageInfo.signatures;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

}
