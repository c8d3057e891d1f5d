// Stand-in for EasyImage's MediaFile: one picked image or video, as the file it was copied to.
package pl.aprilapps.easyphotopicker

import java.io.File

class MediaFile(val file: File)
