package startup;

import common.NetClient;

/**
 * Builds the network client off the main thread at start; App reuses it when it is ready in time.
 */
public final class StartupThread extends Thread {
    public StartupThread() {
        super("startup");
        // Daemon, so an unfinished build never keeps the process from exiting.
        setDaemon(true);
    }

    @Override
    public final void run() {
        if (NetClient.instance == null) {
            NetClient.instance = new NetClient();
        }
    }
}
