#!/bin/bash
# usage: aapt-all.sh <manifest> <app-res-dir> <aar-dir (copy-dependencies, one folder per AAR)> <out-dir> <android-all jar>
# -> <out-dir>/r (R.java for the app package and every AAR package), <out-dir>/resources.ap_
set -euo pipefail
MANIFEST=$1; APPRES=$2; AARDIR=$(realpath "$3"); OUT=$4; ANDROID_ALL=$5
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$OUT"; mkdir -p "$OUT/r" "$OUT/aar-res" "$OUT/assets"
S=(); PKGS=()
for aar in "$AARDIR"/*/*.aar; do
  n=$(basename "$aar" .aar); d="$OUT/aar-res/$n"; mkdir -p "$d"
  (cd "$d" && jar xf "$aar" res assets AndroidManifest.xml 2>/dev/null || true)
  # a library's assets (libphonenumber's metadata) go into the apk beside the app's
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$OUT/assets/"
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2 || true)
  [ -n "$p" ] && PKGS+=("$p")
  if [ -d "$d/res" ]; then
    S+=(-S "$d/res")
  fi
done
python3 "$(dirname "$0")/aapt-fix.py" "$OUT/aar-res"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
# the app's assets (src/main/assets beside res) go into the same apk, over the libraries'
[ -d "$(dirname "$APPRES")/assets" ] && cp -r "$(dirname "$APPRES")/assets/." "$OUT/assets/"
A=(); [ -n "$(ls -A "$OUT/assets")" ] && A=(-A "$OUT/assets")
for i in 1 2 3 4 5 6 7 8 9 10; do
  if out=$(aapt package -f -m --auto-add-overlay --no-version-vectors -M "$MANIFEST" -S "$APPRES" "${S[@]}" "${A[@]}" -I "$FW" \
        --extra-packages "$EXTRA" -J "$OUT/r" -F "$OUT/resources.ap_" 2>&1); then
    echo "aapt ok (pass $i)"
    # the stripped android:* attrs go back into the R classes: the libraries' code reads their indices
    python3 "$(dirname "$0")/r-restore-attrs.py" "$OUT" "$AARDIR" "$ANDROID_ALL"; exit 0; fi
  # framework-res.apk is API 29: drop android:* attrs it lacks (lStar, ...) from the libraries' styleables
  missing=$(echo "$out" | grep -o 'unable to find attribute android:[A-Za-z_]*' | sed 's/.*android://' | sort -u)
  [ -z "$missing" ] && { echo "$out" | grep -v "nothing matches" >&2; exit 1; }
  for at in $missing; do echo "strip android:$at"; find "$OUT/aar-res" -path '*/values*/*.xml' -exec sed -i "/<attr name=\"android:$at\"\s*\/>/d" {} +; done
done
exit 1
