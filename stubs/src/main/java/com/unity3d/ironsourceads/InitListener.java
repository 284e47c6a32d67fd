// Stand-in for an IronSource ads init listener: plain.
package com.unity3d.ironsourceads;

public interface InitListener {
}
