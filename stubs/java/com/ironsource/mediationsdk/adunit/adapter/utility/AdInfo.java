// Stand-in for the IronSource ad SDK (see README): not the real SDK, only what this project calls.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
