#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AARs and puts their classes beside the
# app's, builds R.java for the app and every AAR package plus the resource apk that Robolectric
# reads, and compiles the stand-in native library of the OAID SDK (stubs/native).
set -e
cd "$(dirname "$0")"
T=${1:-$PWD/target}
mkdir -p $T/classes $T/generated-sources/r $T/aars $T/native
res=(); pk=()
for f in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$f" .aar)
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$f" -d "$d"; [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'; }
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); pk+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
# stand-in resources of outside SDKs: stubs/res/<the SDK's package>/
for d in stubs/res/*/; do [ -d "$d" ] && { res+=(-S "${d%/}"); pk+=("$(basename "$d")"); }; done
# com.tt.miniapp and com.bytedance.bdp.service: the R classes the mini-app SDK pieces read
extra=$(IFS=:; echo "${pk[*]}"):com.tt.miniapp:com.bytedance.bdp.service
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.talrizo.bcaizhu
P
gcc -shared -fPIC -o $T/native/libmsaoaidsec.so stubs/native/msaoaidsec.c
