#!/usr/bin/env bash
# Build step (run by Maven at generate-sources): unpacks the AARs Maven copied to target/aar-*,
# makes R classes with Debian's aapt, packs the resources for Robolectric, and puts each AAR's
# classes on the class paths (main AARs in target/classes, test-only AARs in target/test-classes).
set -euo pipefail
T=target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes"
RES=(); PKGS=()
unpack() { # aar, destination of its classes
  local a=$1 d="$T/aar/$(basename "$1" .aar)"
  mkdir -p "$d" && (cd "$d" && jar xf "$OLDPWD/$a")
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$2" && jar xf "$OLDPWD/$j" && rm -rf META-INF)
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    RES+=(-S "$d/res")
  fi
  PKGS+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
}
for a in "$T"/aar-main/*.aar; do unpack "$a" "$T/classes"; done
for a in "$T"/aar-test/*.aar; do [ -f "$T/aar-main/$(basename "$a")" ] || unpack "$a" "$T/test-classes"; done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$EXTRA" -F "$T/resources.ap_"
