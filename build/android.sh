#!/usr/bin/env bash
# Maven's generate-sources step for this Android app (run by exec-maven-plugin from the project root):
# unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class path,
# and packages the app's resources with Debian's aapt, which also writes every R class.
# $1: the build folder (target by default).
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1 folder of AARs, $2 classes folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="$T/aar/$(basename "$aar" .aar)"
    if [ ! -d "$d" ]; then
      mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    fi
    mkdir -p "$2"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$jar" ]; then
        unzip -q -o "$jar" -d "$2"
      fi
    done
  done
  rm -rf "$2/META-INF"
}
unpack "$T/aars" "$T/classes"
unpack "$T/test-aars" "$T/test-classes"

# Old aapt rejects two forms in library values: <id name=".."/> and a format on a redefined android: attr.
for v in "$T"/aar/*/res/values/values.xml; do
  sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g;
             s#<attr format="[a-z|]+" (name="android:[A-Za-z]+")#<attr \1#g' "$v"
done

res_args=(-S src/main/res)
[ -d stubs/res ] && res_args+=(-S stubs/res)
packages=()
for d in "$T"/aar/*/; do
  if [ -d "$d/res" ] && [ -s "$d/R.txt" ]; then
    res_args+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
[ -d stubs/res ] && packages+=(com.yalantis.ucrop com.rtugeek.android.colorseekbar)

mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-crunch \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${res_args[@]}" \
  -J "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$T/resources.ap_"
