/*
 * Mutable pairing of one of four socket states with a message.
 */
package unnamed

data class SocketStatus(var status: Status, var message: String){
    enum class Status{
        OPENED,CLOSED,FAILED,CLOSING
    }

}
