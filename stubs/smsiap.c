/* Stand-in for the billing SDK's native library smsiap: empty, so that AndroidLauncher's System.loadLibrary("smsiap") finds it. */
