{"views": [
  {"name": "autozijkant", "type": "ImageView", "left": 60, "top": 20, "width": 200, "height": 200, "image": "auto zijkant.png"},
  {"name": "slidebarhorizontalpitchanddive", "type": "b4a.jrzvcu.slidebarhorizontal", "left": 32, "top": 180, "width": 256, "height": 48, "event": "SlideBarHorizontalPitchAndDive"},
  {"name": "btnpitchanddivecomfort", "type": "Button", "left": 48, "top": 260, "width": 224, "height": 40, "text": "Comfort", "color": "#FF424242", "textColor": "#FFFFFFFF", "event": "BtnPitchAndDiveComfort"},
  {"name": "btnpitchanddivesport", "type": "Button", "left": 48, "top": 310, "width": 224, "height": 40, "text": "Sport", "color": "#FF424242", "textColor": "#FFFFFFFF", "event": "BtnPitchAndDiveSport"},
  {"name": "imageviewpithdivebarfrontright", "type": "ImageView", "left": 48, "top": 0, "width": 48, "height": 14, "image": "bar.png"},
  {"name": "imageviewpithdivebarfrontleft", "type": "ImageView", "left": 48, "top": 0, "width": 48, "height": 14, "image": "bar.png"},
  {"name": "imageviewpithdivebarrearright", "type": "ImageView", "left": 224, "top": 0, "width": 48, "height": 14, "image": "bar.png"},
  {"name": "imageviewpithdivebarrearleft", "type": "ImageView", "left": 224, "top": 0, "width": 48, "height": 14, "image": "bar.png"},
  {"name": "panelpitchdivefrontright", "type": "Panel", "left": 92, "top": 0, "width": 4, "height": 14, "color": "#FF2E7D32"},
  {"name": "panelpitchdivefrontleft", "type": "Panel", "left": 92, "top": 0, "width": 4, "height": 14, "color": "#FF2E7D32"},
  {"name": "panelpitchdiverearright", "type": "Panel", "left": 268, "top": 0, "width": 4, "height": 14, "color": "#FF2E7D32"},
  {"name": "panelpitchdiverearleft", "type": "Panel", "left": 268, "top": 0, "width": 4, "height": 14, "color": "#FF2E7D32"}
]}
