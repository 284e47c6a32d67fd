// Stand-in for an IronSource ads init request: plain.
package com.unity3d.ironsourceads;

public class InitRequest {
}
