// Stand-in for AppLovin's messaging service: plain, no subscriber gets a message.
package com.applovin.impl.communicator;

import com.applovin.communicator.AppLovinCommunicatorMessage;

public final class MessagingServiceImpl {
    public static void c(AppLovinCommunicatorMessage message) {
    }
}
