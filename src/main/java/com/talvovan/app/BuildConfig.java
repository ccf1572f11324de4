package com.talvovan.app;

/**
 * Build constants, as the Android build would generate them. This is the prod technician build,
 * so the developer (DEV) switches are off.
 */
public final class BuildConfig {
  public static final boolean DEV = false;
}
