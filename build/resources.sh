#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes in target/classes,
# links every library's resources and the app's with aapt2 into R classes, and writes the
# test_config.properties through which Robolectric finds the linked resources.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=${OUT:-target}
aars=target/aars
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/aar $t/res-compiled $t/generated-sources/r
mkdir -p $t/aar $t/res-compiled $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
abs=$(cd $t && pwd)
libzips=()
packages=()
for aar in $aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$root/$aar")
  if [ -f "$dir/classes.jar" ]; then (cd $t/classes && jar xf "$abs/aar/$name/classes.jar"); fi
  rm -rf $t/classes/META-INF
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o $t/res-compiled/$name.zip
    libzips+=(-R $t/res-compiled/$name.zip)
    if [ "$pkg" != androidx.cardview ]; then packages+=("$pkg"); fi
  fi
done
aapt2 compile --dir src/main/res -o $t/res-compiled/app.zip
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I $fw --manifest src/main/AndroidManifest.xml -A src/main/assets \
  --java $t/generated-sources/r --extra-packages "$extra" --auto-add-overlay \
  --stable-ids build/stable-ids.txt \
  "${libzips[@]}" -R $t/res-compiled/app.zip -o $t/app.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$abs/app.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=ge.lemondo.gulfclub
PROPS
