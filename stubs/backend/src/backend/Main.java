/*
 * Part of the stand-in for the app's backend (stubs/backend): a small HTTP server used for runs and
 * tests on this machine in place of the real server, which can't be reached from here.
 * This file starts it from the command line:
 *   java -cp <gson.jar>:<classes> backend.Main [port] [data.json]
 * Port 0 or none picks a free port on 127.0.0.1; the first line on stdout names the base URL.
 */
package backend;

import java.nio.file.Path;
import java.nio.file.Paths;

public final class Main {

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = args.length > 1 ? Paths.get(args[1]) : Server.dataFile();
        Server server = Server.start(port, data, System.out);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("listening on " + server.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }
}
