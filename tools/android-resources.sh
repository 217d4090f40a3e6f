#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes into target/classes, resources beside them) and runs
# Debian's aapt to make R for the app and every library package, and the resource package
# that Robolectric loads (target/resources.ap_).
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
mkdir -p "$target/classes" "$target/generated-sources/r"
res_args=()
packages=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    [ -f "$dir/classes.jar" ] && (cd "$target/classes" && jar xf "$dir/classes.jar")
    for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && (cd "$target/classes" && jar xf "$lib"); done
    # aapt 1 rejects <id name="x"/> in values
    [ -d "$dir/res" ] && find "$dir/res" -path '*/values*' -name '*.xml' \
      -exec sed -i -E 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$extra"
