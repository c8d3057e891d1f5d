/*
 * Keeps isPressed true while at least one interaction is still open.
 */
package unnamed

suspend fun collectIsPressedCoroutine(collectIsPressedAsState: y85, isPressed: nt6<Boolean>) {
                        val pressInteractions: MutableList<x85> = mutableListOf()
                        // A ra8.b interaction is added to the list, and a ra8.c or ra8.a
                        // interaction removes its field a. For example, two adds and one removal
                        // leave isPressed true.
                        collectIsPressedAsState.b().collect { interaction ->
                            when (interaction) {
                                is ra8.b -> pressInteractions.add(interaction)
                                is ra8.c -> pressInteractions.remove(interaction.a)
                                is ra8.a -> pressInteractions.remove(interaction.a)
                            }
                            isPressed.value = pressInteractions.isNotEmpty()
                        }
                    }
