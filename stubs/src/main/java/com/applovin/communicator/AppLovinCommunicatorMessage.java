// Stand-in for an AppLovin communicator message: plain.
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
}
