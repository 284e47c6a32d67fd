// Stand-in for a LevelPlay init listener: plain.
package com.unity3d.mediation;

public interface LevelPlayInitListener {
}
