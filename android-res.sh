#!/bin/bash
# Unpacks the classes of each AAR dependency and links all resources with aapt into R.java and an apk for Robolectric.
set -e
T=${1:-target}
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=(); pkgs=()
for a in $T/aar/*.aar; do
  d=$T/aar/$(basename "$a" .aar); [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$a" -d "$d"; }
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  if [ -d "$d/res" ] && [ -n "$(ls -A $d/res)" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res[@]}" \
  ${extra:+--extra-packages $extra} -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_custom_package=quanpin.ling.com.quanpinzulin
P
