/* Stand-in for libmsaoaidsec.so, the native part of the MSA OAID SDK that MyApplication.onCreate
 * loads with System.loadLibrary("msaoaidsec"). It holds no code: the SDK's Java side is stubbed in
 * stubs/java/com/bun/miitmdid. */
