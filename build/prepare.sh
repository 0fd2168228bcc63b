#!/usr/bin/env bash
# Runs in Maven's initialize phase (after the AARs are unpacked into target/aars):
# makes R and the resource table with Debian's aapt,
# copies the listed sources (sources/*.txt) into target/app-src and writes Robolectric's test config.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
cd "$root"

# 2. R and resources
gen="$target/generated-sources/r"; rm -rf "$gen"; mkdir -p "$gen"
res_args=(); pkgs=()
for d in "$root"/build/aars/target/aars/*/; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
pkgs+=(com.quaralix.student.quiz app.s3 com.quaralix.structure)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$target/resources.ap_" \
  ${extra:+--extra-packages "$extra"}

# 3. the listed first-commit sources
cat sources/*.txt | sed 's/#.*//; s/[[:space:]]*$//' | { grep -v '^$' || true; } | sort -u > "$target/sources.list"
rm -rf "$target/app-src"; mkdir -p "$target/app-src"
(cd src/main/java && while read -r f; do
  [ -f "$f" ] || { echo "listed source missing: $f" >&2; exit 1; }
  mkdir -p "$target/app-src/$(dirname "$f")"; cp "$f" "$target/app-src/$f"
done) < "$target/sources.list"

# 4. Robolectric finds the resources through this file on the test class path
mkdir -p "$target/test-config/com/android/tools"
cat > "$target/test-config/com/android/tools/test_config.properties" <<CFG
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=in.privevex.student
CFG
