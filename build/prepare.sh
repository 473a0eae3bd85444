#!/usr/bin/env bash
# Build step run by Maven (initialize): unpacks the AARs that maven-dependency-plugin copied to target/aars,
# compiles the app's and the libraries' res with Debian's aapt (R classes and the resource apk Robolectric loads,
# which holds the libraries' assets too),
# and copies the sources that are in the build (all of src/main/java less build/sources-out.txt).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/gen-src/r
mkdir -p $T/aar $T/classes $T/gen-src/r $T/test-classes/com/android/tools
res_args=() asset_args=() pkgs=()
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n
  mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  [ -d "$d/assets" ] && asset_args+=(-A "$d/assets")
done
python3 build/fix_res.py $T/aar/*/res
pk=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -I $FRAMEWORK -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" "${asset_args[@]}" --extra-packages "$pk" -J $T/gen-src/r -F $T/resources.ap_
python3 build/fix_r.py $T/gen-src/r
rm -rf $T/gen-src/app && cp -a src/main/java $T/gen-src/app
(cd $T/gen-src/app && { grep -v '^#' ../../../build/sources-out.txt || true; } | xargs -r rm -f)
# The backend replacement's TLS key (the tests' trust store as well).
[ -f $T/backend.p12 ] || keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 \
  -dname CN=localhost -ext SAN=dns:localhost,ip:127.0.0.1 -storetype PKCS12 -keystore $T/backend.p12 \
  -storepass changeit -keypass changeit -noprompt
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.iw.jksecurities
PROPS
