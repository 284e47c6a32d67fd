// Stand-in for a LevelPlay init request: plain.
package com.unity3d.mediation;

public class LevelPlayInitRequest {
}
