#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml). Maven copies the AARs into target/aars and
# target/test-aars; this puts their classes on the class path (target/classes, or target/test-classes
# for test-only ones), then compiles src/main/res with each AAR's res/ through Debian's aapt into the
# R classes and the resource package that Robolectric loads (com/android/tools/test_config.properties).
set -euo pipefail
t=${1:-target}
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=() pkgs=()
for aar in "$t"/aars/*.aar "$t"/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  n=$(basename "$aar" .aar) out="$t/classes"
  case "$aar" in */test-aars/*) [ -f "$t/aars/$n.aar" ] && continue; out="$t/test-classes";; esac
  d="$t/aar/$n"
  unzip -qq -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d "$out" -x 'META-INF/*' >/dev/null 2>&1; done
  if [ -d "$d/res" ] && [ "$out" = "$t/classes" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
own=cn.dorrivio.av:manyi.video.movie.tv:com.lanlato.base:butterknife:com.movie.mopublib:com.allfootball.news.imageloader:com.google.android.gms.ads.impl
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" --extra-packages "$own:$(IFS=:; echo "${pkgs[*]}")" -F "$t/app.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$(realpath "$t/app.ap_")
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_custom_package=cn.dorrivio.vod
P
