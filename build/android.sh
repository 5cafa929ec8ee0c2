#!/bin/bash
# The Android build steps that the pom runs in generate-sources (no Android plugin here):
# AAR classes onto the class path, Debian's aapt for the R classes and the resource package that
# Robolectric reads, gcc for libnative-lib.so. Argument: the JDK's home (for the JNI headers).
set -euo pipefail
JDK=${1:-$JAVA_HOME}
cd "$(dirname "$0")/.."
ROOT=$(pwd)
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/generated-sources/r $T/native $T/aar-res $T/aar

for f in $T/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  [ -d "$T/aar/$name" ] && [ "$T/aar/$name" -nt "$f" ] || { rm -rf "$T/aar/$name"; unzip -qo "$f" -d "$T/aar/$name"; }
done

# AAR classes; androidx.test monitor stays apart (tests only, surefire adds it).
for d in $T/aar/*/; do
  name=$(basename "$d")
  [ "$name" = monitor ] && continue
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
done

# AAR res: aapt reads <id name="x"/> only as <item type="id" name="x"/>.
res_args=(-S src/main/res)
packages=com.melnovio
for d in $T/aar/*/; do
  name=$(basename "$d")
  if [ -d "$d/res" ]; then
    rm -rf "$T/aar-res/$name"; cp -r "$d/res" "$T/aar-res/$name"
    { grep -rlE '<id name=' "$T/aar-res/$name" || true; } | xargs -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g'
    res_args+=(-S "$T/aar-res/$name")
  fi
  # An R class for each AAR whose code reads resources (its R.txt lists them).
  [ -s "$d/R.txt" ] || continue
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # androidx.cardview's R stands in the sources.
  [ -n "$package" ] && [ "$package" != androidx.cardview ] && packages="$packages:$package"
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$packages"
echo "aapt: R generated for com.norveto.airpix:${packages//:/, }"

mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_resource_apk=$ROOT/$T/resources.ap_
android_custom_package=com.norveto.airpix
PROPS

gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" src/main/cpp/native-lib.c \
  -o $T/native/libnative-lib.so
echo "gcc: built $T/native/libnative-lib.so"
