// Stand-in for the opus codec's settings (com.theeasiestway.opus.Constants): the values that the encoder is set up with.
package com.theeasiestway.opus

import io.github.jaredmdobson.concentus.OpusApplication

class Constants {

    enum class SampleRate(val value: Int) { _16000(16000) }

    enum class Channels(val value: Int) { MONO(1) }

    enum class Application(internal val concentus: OpusApplication) { VOIP(OpusApplication.OPUS_APPLICATION_VOIP) }

    class Bitrate private constructor(val value: Int) {
        companion object {
            fun instance(bitsPerSecond: Int) = Bitrate(bitsPerSecond)
        }
    }

    class Complexity private constructor(val value: Int) {
        companion object {
            fun instance(complexity: Int) = Complexity(complexity)
        }
    }

    /** Samples per channel in one frame. */
    class FrameSize private constructor(val value: Int) {
        companion object {
            fun instance(samples: Int) = FrameSize(samples)
        }
    }
}
