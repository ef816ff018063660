// Stand-in for Flurry's obfuscated checked exception (com.flurry.sdk.cz): not served.
package com.flurry.sdk;

public class cz extends Exception {
}
