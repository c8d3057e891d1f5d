/*
 * Describes a server deployment as four base addresses (API, file host, WebSocket and frontend)
 * plus a manual flag and a display name, and the companion holds a fixed set of named presets. As
 * a data class, two endpoints are equal only when all six fields match, so a manually entered copy
 * of a preset under another name is not equal to it. Serializable lets an instance pass through
 * Java serialization.
 */
package unnamed

import java.io.Serializable

/**
 * isManual and name default to false and an empty string, so a caller that gives only the four
 * URLs gets an unnamed, non-manual entry.
 */
data class Endpoint(
    val api: String,
    val fileHost: String,
    val socket: String,
    val frontend: String,
    val isManual: Boolean = false,
    val name: String = ""
): Serializable {
    companion object {
        /**
         * Each preset sets isManual to false explicitly and uses a name that matches its property,
         * and each socket URL uses wss with the /sock/websocket path.
         */
        val DEFAULT = Endpoint(
            api = "https://api.service.example",
            fileHost = "https://file.service.example",
            socket = "wss://sock.service.example/sock/websocket",
            frontend = "https://app.service.example",
            isManual = false,
            name = "DEFAULT"
        )

        val GAME4 = Endpoint(
            api = "https://api-partner1.service.example",
            fileHost = "https://file-partner1.service.example",
            socket = "wss://sock-partner1.service.example/sock/websocket",
            frontend = "https://app-partner1.service.example",
            isManual = false,
            name = "GAME4"
        )

        val DEMO = Endpoint(
            api = "https://api-demo.service.example",
            fileHost = "https://file-demo.service.example",
            socket = "wss://sock-demo.service.example/sock/websocket",
            frontend = "https://app-demo.service.example",
            isManual = false,
            name = "DEMO"
        )

        val DEMO1 = Endpoint(
            api = "https://api-demo1.service.example",
            fileHost = "https://file-demo1.service.example",
            socket = "wss://sock-demo1.service.example/sock/websocket",
            frontend = "https://app-demo1.service.example",
            isManual = false,
            name = "DEMO1"
        )

        val DEMO2 = Endpoint(
            api = "https://api-demo2.service.example",
            fileHost = "https://file-demo2.service.example",
            socket = "wss://sock-demo2.service.example/sock/websocket",
            frontend = "https://app-demo2.service.example",
            isManual = false,
            name = "DEMO2"
        )

        val DEMO3 = Endpoint(
            api = "https://api-demo3.service.example",
            fileHost = "https://file-demo3.service.example",
            socket = "wss://sock-demo3.service.example/sock/websocket",
            frontend = "https://app-demo3.service.example",
            isManual = false,
            name = "DEMO3"
        )

        val BASTION = Endpoint(
            api = "https://api.partner2.example",
            fileHost = "https://file.partner2.example",
            socket = "wss://sock.partner2.example/sock/websocket",
            frontend = "https://app.partner2.example",
            isManual = false,
            name = "BASTION"
        )

        /**
         * Companion properties initialize in textual order, so this list must stay below the
         * presets it names or it would hold nulls. Its order, with DEFAULT first, differs from the
         * order the presets are declared in.
         */
        val predefinedEntries = listOf(
            DEFAULT,
            GAME4,
            BASTION,
            DEMO,
            DEMO1,
            DEMO2,
            DEMO3
        )
    }
}
